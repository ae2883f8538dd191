/*
 * Boosts mining speed, bow draw speed and armor protection while the holder's horizontal velocity
 * is above a configured threshold. Each hook checks movement through isMoving at the moment it is
 * called, so a bonus exists only while the entity is moving. The mining and draw-speed bonuses
 * multiply the incoming value by 1 + config × level, and protection adds config × level. The
 * tooltip lists each bonus that fits the tool's tags, whether or not the holder is moving.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.ProtectionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class KineticModifier extends Modifier implements BreakSpeedModifierHook, ConditionalStatModifierHook, ProtectionModifierHook, TooltipModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.BREAK_SPEED, ModifierHooks.CONDITIONAL_STAT, ModifierHooks.PROTECTION, ModifierHooks.TOOLTIP);
    }

    @Override
    public int getPriority() {
        // A fixed priority of 75 sets where this modifier's hooks run relative to other modifiers.
        return 75;
    }

    /**
     * A null entity counts as not moving, so a call without a living holder gives no bonus.
     */
    private boolean isMoving(@Nullable LivingEntity entity) {
        if (entity == null) {
            return false;
        }
        Vec3 movement = entity.m_20184_();
        // Only x and z count, so falling or jumping in place never triggers the bonus; for
        // example, x 0.3 and z 0.4 give 0.5.
        double horizontalSpeed = Math.sqrt(movement.f_82479_ * movement.f_82479_ + movement.f_82481_ * movement.f_82481_);
        // The comparison is strict, so a speed exactly at the threshold gives no bonus.
        return horizontalSpeed > TEIConfig.KINETIC_MOVEMENT_THRESHOLD.get();
    }

    @Override
    public void onBreakSpeed(IToolStackView tool, ModifierEntry modifier, PlayerEvent.BreakSpeed event, Direction sideHit, boolean isEffective, float miningSpeedModifier) {
        Player player = event.getEntity();
        if (isMoving(player)) {
            // For example, a bonus of 0.25 at level 2 gives ×1.5.
            float bonus = 1.0F + (TEIConfig.KINETIC_MINING_SPEED_BONUS.get().floatValue() * modifier.getEffectiveLevel());
            // Multiplying the event's current new speed keeps the changes already made to it and
            // scales them too.
            event.setNewSpeed(event.getNewSpeed() * bonus);
        }
    }

    @Override
    public float modifyStat(IToolStackView tool, ModifierEntry modifier, LivingEntity living, FloatToolStat stat, float baseValue, float multiplier) {
        // Any stat other than DRAW_SPEED, or a holder that is not moving, returns baseValue
        // unchanged; the multiplier argument is never used.
        if (stat == ToolStats.DRAW_SPEED && isMoving(living)) {
            float bonus = 1.0F + (TEIConfig.KINETIC_DRAW_SPEED_BONUS.get().floatValue() * modifier.getEffectiveLevel());
            return baseValue * bonus;
        }
        return baseValue;
    }

    @Override
    public float getProtectionModifier(IToolStackView tool, ModifierEntry modifier, EquipmentContext context, EquipmentSlot slotType, DamageSource source, float modifierValue) {
        if (isMoving(context.getEntity())) {
            // The flat bonus is added to the running modifierValue, so 0.5 at level 2 adds 1.0.
            return modifierValue + (TEIConfig.KINETIC_PROTECTION_BONUS.get().floatValue() * modifier.getEffectiveLevel());
        }
        return modifierValue;
    }

    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player, List<Component> tooltip, TooltipKey key, TooltipFlag tooltipFlag) {
        float level = modifier.getEffectiveLevel();
        if (level > 0) {
            // The three tag checks are independent, so a tool carrying several of these tags shows
            // one line for each.
            if (tool.hasTag(TinkerTags.Items.HARVEST)) {
                TooltipModifierHook.addPercentBoost(this, TooltipModifierHook.statName(this, ToolStats.MINING_SPEED), TEIConfig.KINETIC_MINING_SPEED_BONUS.get().floatValue() * level, tooltip);
            }
            if (tool.hasTag(TinkerTags.Items.RANGED)) {
                TooltipModifierHook.addPercentBoost(this, TooltipModifierHook.statName(this, ToolStats.DRAW_SPEED), TEIConfig.KINETIC_DRAW_SPEED_BONUS.get().floatValue() * level, tooltip);
            }
            if (tool.hasTag(TinkerTags.Items.ARMOR)) {
                // Protection is shown as a flat boost under the ARMOR stat name, while the other
                // two are shown as percentages.
                TooltipModifierHook.addFlatBoost(this, TooltipModifierHook.statName(this, ToolStats.ARMOR), TEIConfig.KINETIC_PROTECTION_BONUS.get().floatValue() * level, tooltip);
            }
        }
    }
}
