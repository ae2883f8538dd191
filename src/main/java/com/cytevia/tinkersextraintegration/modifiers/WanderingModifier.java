/*
 * After a melee hit on a target that is present and passes m_6084_, applies the effect f_19620_
 * for the configured duration. The amplifier grows with level but is capped by the configured
 * maximum.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

/**
 * On a melee hit against a living target, applies Levitation. The amplifier rises with level but
 * never above the configured maximum.
 */
public class WanderingModifier extends Modifier implements MeleeHitModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        // Only the melee-hit hook is registered, so afterMeleeHit is the sole entry point.
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        if (target != null && target.m_6084_()) {
            // Clamps level minus one into 0..max: with a max of 2, level 1 gives 0, level 3 gives
            // 2 and level 5 still gives 2. A negative configured max still yields 0 through the
            // outer max.
            int amplifier = Math.max(0, Math.min(modifier.intEffectiveLevel() - 1, TEIConfig.WANDERING_MAX_AMPLIFIER.get()));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, TEIConfig.WANDERING_LEVITATION_DURATION.get(), amplifier));
        }
    }
}
