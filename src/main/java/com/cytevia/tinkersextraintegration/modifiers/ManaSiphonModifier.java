/*
 * Gives the user the Ars Nouveau mana regen effect after a melee hit or an effective block break.
 * Both hooks pass the modifier level to one shared helper, and only when the world's f_46443_ flag
 * is false. The helper returns early unless ars_nouveau is loaded. Otherwise it applies the effect
 * with a configured duration and an amplifier of level minus one.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.hollingsworth.arsnouveau.setup.registry.ModPotions;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.ModList;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BlockBreakModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.context.ToolHarvestContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class ManaSiphonModifier extends Modifier implements MeleeHitModifierHook, BlockBreakModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT, ModifierHooks.BLOCK_BREAK);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        // only triggers on a killing blow
        if (target == null || target.m_6084_() || damageDealt <= 0) {
            return;
        }

        LivingEntity attacker = context.getAttacker();
        if (attacker != null && !attacker.m_9236_().f_46443_) {
            applyManaRegen(attacker, modifier.getLevel());
        }
    }

    @Override
    public void afterBlockBreak(IToolStackView tool, ModifierEntry modifier, ToolHarvestContext context) {
        // Blocks broken while the tool is not effective for them grant nothing.
        if (!context.isEffective()) return;
        
        LivingEntity living = context.getLiving();
        if (living != null && !living.m_9236_().f_46443_) {
            applyManaRegen(living, modifier.getLevel());
        }
    }

    /**
     * Effect amplifiers count from zero, so level 1 gives amplifier 0 and level 3 gives amplifier
     * 2. The duration is in ticks, taken from MANA_SIPHON_DURATION. The three booleans fill
     * MobEffectInstance's ambient, visible and show-icon parameters in that order.
     */
    private void applyManaRegen(LivingEntity entity, int level) {
        if (!ModList.get().isLoaded("ars_nouveau")) {
            return;
        }
        
        // This line is reached only after the isLoaded check, so the Ars Nouveau registry holder
        // is read only when that mod is present.
        MobEffect manaRegen = ModPotions.MANA_REGEN_EFFECT.get();
        entity.m_7292_(new MobEffectInstance(
            manaRegen,
            TEIConfig.MANA_SIPHON_DURATION.get(),
            level - 1,
            false,
            true,
            true
        ));
    }
}
