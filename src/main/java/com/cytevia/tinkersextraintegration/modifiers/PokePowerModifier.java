/*
 * Boosts a Tinkers tool while its holder has a Cobblemon party entry whose state is
 * ActivePokemonState. Mining speed, melee damage, attack speed and draw speed are each multiplied
 * by 1 plus a configured per-level fraction times the effective level. The three behavior hooks
 * share the private hasPokemonOut check, which repeats the logic in PokePowerAttackSpeedHelper.
 * The tooltip hook adds lines by tool tag and does not check the party, so the tooltip shows the
 * bonus the tool would give.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.storage.ClientParty;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.activestate.ActivePokemonState;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class PokePowerModifier extends Modifier implements BreakSpeedModifierHook, ConditionalStatModifierHook, MeleeDamageModifierHook, TooltipModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.BREAK_SPEED, ModifierHooks.CONDITIONAL_STAT,
                ModifierHooks.MELEE_DAMAGE, ModifierHooks.TOOLTIP);
    }

    @Override
    public int getPriority() {
        // This value sets where these hooks run among the tool's other modifiers. Because the
        // bonuses here multiply the value they are handed, the order decides whether flat
        // additions from other modifiers get scaled too.
        return 75;
    }

    /**
     * A null or non-player entity, such as a mob wielding the tool, never gets the bonus.
     */
    private boolean hasPokemonOut(@Nullable LivingEntity entity) {
        if (!(entity instanceof Player player)) {
            return false;
        }

        if (!ModList.get().isLoaded("cobblemon")) {
            return false;
        }

        try {
            if (player instanceof ServerPlayer serverPlayer) {
                PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(serverPlayer);
                for (int i = 0; i < party.size(); i++) {
                    Pokemon pokemon = party.get(i);
                    if (pokemon != null && pokemon.getState() instanceof ActivePokemonState) {
                        return true;
                    }
                }
                return false;
            } else if (player.m_9236_().m_5776_()) {
                ClientParty party = CobblemonClient.INSTANCE.getStorage().getMyParty();
                for (Pokemon pokemon : party) {
                    if (pokemon != null && pokemon.getState() instanceof ActivePokemonState) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onBreakSpeed(IToolStackView tool, ModifierEntry modifier, PlayerEvent.BreakSpeed event, Direction sideHit, boolean isEffective, float miningSpeedModifier) {
        Player player = event.getEntity();
        if (hasPokemonOut(player)) {
            float bonus = 1.0f + (TEIConfig.POKEPOWER_MINING_SPEED_BONUS.get().floatValue() * modifier.getEffectiveLevel());
            // The event's current new speed is multiplied, so earlier changes from other listeners
            // or modifiers are scaled too. For example, 0.25 per level at level 2 gives times 1.5.
            event.setNewSpeed(event.getNewSpeed() * bonus);
        }
    }

    @Override
    public float getMeleeDamage(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float baseDamage, float damage) {
        if (hasPokemonOut(context.getAttacker())) {
            float bonus = 1.0f + (TEIConfig.POKEPOWER_DAMAGE_BONUS.get().floatValue() * modifier.getEffectiveLevel());
            // The running damage is scaled, not baseDamage, so damage added by modifiers that ran
            // earlier is multiplied as well.
            return damage * bonus;
        }
        return damage;
    }

    @Override
    public float modifyStat(IToolStackView tool, ModifierEntry modifier, LivingEntity living, FloatToolStat stat, float baseValue, float multiplier) {
        // Only ATTACK_SPEED and DRAW_SPEED are changed. Every other conditional stat, and any
        // wielder without an active party entry, gets baseValue back.
        if (!hasPokemonOut(living)) {
            return baseValue;
        }
        
        float level = modifier.getEffectiveLevel();
        if (stat == ToolStats.ATTACK_SPEED) {
            // For example, an attack speed bonus of 0.1 at effective level 3 multiplies the base
            // value by 1.3.
            float bonus = 1.0f + (TEIConfig.POKEPOWER_ATTACK_SPEED_BONUS.get().floatValue() * level);
            return baseValue * bonus;
        }

        if (stat == ToolStats.DRAW_SPEED) {
            float bonus = 1.0f + (TEIConfig.POKEPOWER_DRAW_SPEED_BONUS.get().floatValue() * level);
            return baseValue * bonus;
        }
        
        return baseValue;
    }

    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player, List<Component> tooltip, TooltipKey key, TooltipFlag tooltipFlag) {
        float level = modifier.getEffectiveLevel();
        if (level > 0) {
            // Lines depend on tool tags: a harvest tool shows mining speed, a melee tool shows
            // damage and attack speed, and a ranged tool shows draw speed. A tool with several
            // tags shows all the matching lines.
            if (tool.hasTag(TinkerTags.Items.HARVEST)) {
                TooltipModifierHook.addPercentBoost(this, TooltipModifierHook.statName(this, ToolStats.MINING_SPEED),
                        TEIConfig.POKEPOWER_MINING_SPEED_BONUS.get().floatValue() * level, tooltip);
            }

            if (tool.hasTag(TinkerTags.Items.MELEE)) {
                TooltipModifierHook.addPercentBoost(this, TooltipModifierHook.statName(this, ToolStats.ATTACK_DAMAGE),
                        TEIConfig.POKEPOWER_DAMAGE_BONUS.get().floatValue() * level, tooltip);

                TooltipModifierHook.addPercentBoost(this, TooltipModifierHook.statName(this, ToolStats.ATTACK_SPEED),
                        TEIConfig.POKEPOWER_ATTACK_SPEED_BONUS.get().floatValue() * level, tooltip);
            }

            if (tool.hasTag(TinkerTags.Items.RANGED)) {
                TooltipModifierHook.addPercentBoost(this, TooltipModifierHook.statName(this, ToolStats.DRAW_SPEED),
                        TEIConfig.POKEPOWER_DRAW_SPEED_BONUS.get().floatValue() * level, tooltip);
            }
        }
    }
}
