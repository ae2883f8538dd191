/*
 * Gives the wearer the MobEffects.f_19598_ effect when hit. While an entity has that effect, this
 * modifier raises effective break speed and the ATTACK_SPEED and DRAW_SPEED stats. onAttacked
 * applies the effect; onBreakSpeed, modifyBreakSpeed and modifyStat each check for it and scale by
 * 1 + TEIConfig.DESPERATE_SPEED_BONUS. The three boosting methods therefore depend on the effect
 * that onAttacked applies.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.OnAttackedModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedContext;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class DesperateModifier extends Modifier implements
        OnAttackedModifierHook,
        ConditionalStatModifierHook,
        BreakSpeedModifierHook
{
    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this,
                ModifierHooks.ON_ATTACKED,
                ModifierHooks.CONDITIONAL_STAT,
                ModifierHooks.BREAK_SPEED
        );
    }

    @Override
    public void onAttacked(IToolStackView tool, ModifierEntry modifier, EquipmentContext context,
                          EquipmentSlot slotType, DamageSource source, float amount, boolean isDirectDamage) {
        LivingEntity entity = context.getEntity();
        // Any hit above zero damage applies the effect while entity.m_6084_() holds. The amplifier
        // is the effective level minus one, floored at 0, so level 1 gives amplifier 0 and level 3
        // gives 2. The flags make the effect non-ambient, visible and shown with an icon.
        if (amount > 0 && entity.m_6084_()) {
            int amplifier = Math.max(modifier.intEffectiveLevel() - 1, 0);
            entity.m_7292_(new MobEffectInstance(
                    MobEffects.f_19598_,
                    TEIConfig.DESPERATE_DURATION.get(),
                    amplifier,
                    false,
                    true,
                    true
            ));
        }
    }

    @Override
    public void onBreakSpeed(IToolStackView tool, ModifierEntry modifier, PlayerEvent.BreakSpeed event,
                            Direction sideHit, boolean isEffective, float miningSpeedModifier) {
        // Applies only when the tool is effective on the block. A configured bonus of 0.25 gives a
        // factor of 1.25, so a speed of 8 becomes 10.
        if (isEffective && event.getEntity().m_21023_(MobEffects.f_19598_)) {
            float bonus = 1.0f + TEIConfig.DESPERATE_SPEED_BONUS.get().floatValue();
            event.setNewSpeed(event.getNewSpeed() * bonus);
        }
    }

    @Override
    public float modifyBreakSpeed(IToolStackView tool, ModifierEntry modifier,
                                  BreakSpeedContext context, float speed) {
        // Follows the same rule as onBreakSpeed, but works on the speed passed in. The speed is
        // returned unchanged when the block isn't effective or the player lacks the effect.
        if (context.isEffective() && context.player().m_21023_(MobEffects.f_19598_)) {
            float bonus = 1.0f + TEIConfig.DESPERATE_SPEED_BONUS.get().floatValue();
            speed *= bonus;
        }
        return speed;
    }

    @Override
    public float modifyStat(IToolStackView tool, ModifierEntry modifier,
                           LivingEntity living, FloatToolStat stat,
                           float baseValue, float multiplier) {
        // Both stats get the same factor: with a bonus of 0.5, an attack speed of 1.6 becomes 2.4.
        // Other stats, and entities without the effect, keep baseValue. The multiplier argument is
        // not used.
        if (living.m_21023_(MobEffects.f_19598_)) {
            float bonus = 1.0f + TEIConfig.DESPERATE_SPEED_BONUS.get().floatValue();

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
