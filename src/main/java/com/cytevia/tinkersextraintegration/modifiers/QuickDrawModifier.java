/*
 * Rewards finishing a tool use that lasted more than 5 with the f_19598_ mob effect on the user.
 * While the holder has that effect, effective mining speed and the ATTACK_SPEED and DRAW_SPEED
 * stats are scaled by one plus TEIConfig.QUICK_DRAW_SPEED_BONUS. registerHooks subscribes the
 * class to the using, conditional-stat and break-speed hooks that call these methods. No tool data
 * is stored, so the only state linking the use-stop step to the speed bonuses is whether m_21023_
 * finds the effect on the entity.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.UsingToolModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedContext;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class QuickDrawModifier extends Modifier implements UsingToolModifierHook, ConditionalStatModifierHook, BreakSpeedModifierHook {
    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.TOOL_USING, ModifierHooks.CONDITIONAL_STAT, ModifierHooks.BREAK_SPEED);
    }

    /**
     * The use time is useDuration minus timeLeft, and only a use longer than 5 grants the effect;
     * for example, useDuration 72000 with timeLeft 71990 gives 10, which passes. The amplifier is
     * the effective level minus one, floored at zero, so level 1 gives 0 and level 3 gives 2, and
     * the length comes from TEIConfig.QUICK_DRAW_DURATION.
     */
    @Override
    public void afterStopUsing(IToolStackView tool, ModifierEntry modifier, LivingEntity entity, int useDuration, int timeLeft, ModifierEntry activeModifier) {
        int usedTime = useDuration - timeLeft;
        if (usedTime > 5) {
            int amplifier = Math.max(0, modifier.intEffectiveLevel() - 1);
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, TEIConfig.QUICK_DRAW_DURATION.get(), amplifier, false, true, true));
        }
    }
    
    /**
     * onBreakSpeed and modifyBreakSpeed apply the same rule, one to the event's new speed and one
     * to the context speed: only effective mining by a holder with f_19598_ is scaled, so a bonus
     * of 0.25 turns speed 8 into 10 and any other case leaves the speed untouched.
     */
    @Override
    public void onBreakSpeed(IToolStackView tool, ModifierEntry modifier, PlayerEvent.BreakSpeed event, Direction sideHit, boolean isEffective, float miningSpeedModifier) {
        if (isEffective && event.getEntity().m_21023_(MobEffects.f_19598_)) {
            float bonus = 1.0f + TEIConfig.QUICK_DRAW_SPEED_BONUS.get().floatValue();
            event.setNewSpeed(event.getNewSpeed() * bonus);
        }
    }

    @Override
    public float modifyBreakSpeed(IToolStackView tool, ModifierEntry modifier, BreakSpeedContext context, float speed) {
        if (context.isEffective() && context.player().m_21023_(MobEffects.f_19598_)) {
            float bonus = 1.0f + TEIConfig.QUICK_DRAW_SPEED_BONUS.get().floatValue();
            speed *= bonus;
        }
        return speed;
    }

    /**
     * Only ATTACK_SPEED and DRAW_SPEED are scaled, both by the same factor; every other stat, and
     * every stat on a holder without the effect, comes back as baseValue.
     */
    @Override
    public float modifyStat(IToolStackView tool, ModifierEntry modifier, LivingEntity living, FloatToolStat stat, float baseValue, float multiplier) {
        if (living.m_21023_(MobEffects.f_19598_)) {
            float bonus = 1.0f + TEIConfig.QUICK_DRAW_SPEED_BONUS.get().floatValue();
            if (stat == ToolStats.ATTACK_SPEED) {
                return baseValue * bonus;
            }
            if (stat == ToolStats.DRAW_SPEED) {
                return baseValue * bonus;
            }
        }
        return baseValue;
    }
}
