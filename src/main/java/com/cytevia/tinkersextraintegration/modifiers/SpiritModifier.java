/*
 * After a player's melee hit, spawns a projectile of the registered entity type
 * dreadsteel:scythe_projectile_default from the player's position and plays a sound. It only does
 * this when the dreadsteel mod is loaded and m_36403_(0.5f) is at least 0.9. The modifier
 * registers only the melee-hit hook, so afterMeleeHit is its single entry point, and no state is
 * kept between calls besides the constant registry key.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class SpiritModifier extends Modifier implements MeleeHitModifierHook {

    private static final ResourceLocation SCYTHE_PROJECTILE_TYPE =
            ResourceLocation.fromNamespaceAndPath("dreadsteel", "scythe_projectile_default");

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity attacker = context.getAttacker();
        // Stops where m_5776_ is true and for any attacker that is not a Player; the later cast of
        // the level to ServerLevel comes after this check.
        if (attacker.m_9236_().m_5776_() || !(attacker instanceof Player player)) {
            return;
        }

        // The projectile type lives in the dreadsteel namespace, so nothing is attempted without
        // that mod.
        if (!ModList.get().isLoaded("dreadsteel")) {
            return;
        }

        // Any value below 0.9 ends the hit with no projectile.
        if (player.m_36403_(0.5f) < 0.9f) {
            return;
        }

        ServerLevel level = (ServerLevel) attacker.m_9236_();
        // A null lookup result skips spawning entirely.
        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(SCYTHE_PROJECTILE_TYPE);
        if (entityType != null) {
            // Any exception while creating or setting up the entity is swallowed, so a failed
            // projectile never disturbs the hit itself.
            try {
                Entity entity = entityType.m_20615_(level);
                // If the created entity is not an AbstractArrow, it is dropped without being added
                // to the level, and no sound plays.
                if (entity instanceof AbstractArrow arrow) {
                    arrow.m_5602_(player);
                    // Starts 0.1 below the m_20188_ height rather than exactly at it.
                    arrow.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
                    arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, 1.0f, 0.0f);
                    // Uses the damage just dealt when it is positive, otherwise the tool's
                    // ATTACK_DAMAGE stat; e.g. a hit dealing 0 on a tool with attack damage 7
                    // gives 7.
                    arrow.m_36781_(damageDealt > 0 ? damageDealt : tool.getStats().get(ToolStats.ATTACK_DAMAGE));
                    level.m_7967_(arrow);
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_12520_, SoundSource.PLAYERS, 0.75f, 0.75f);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
