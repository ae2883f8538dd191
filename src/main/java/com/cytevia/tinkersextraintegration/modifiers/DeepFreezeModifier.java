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
 * On a melee hit against a living target, adds freeze ticks and applies Slowness whose amplifier is
 * the configured base plus the level.
 */
public class DeepFreezeModifier extends Modifier implements MeleeHitModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        if (target != null && target.m_6084_()) {
            // Added to the current frozen ticks, so repeated hits accumulate.
            target.m_146917_(target.m_146888_() + TEIConfig.DEEP_FREEZE_FREEZE_DURATION.get());
            // With a base of 2, level 1 gives amplifier 2 (Slowness III).
            int amplifier = Math.max(0, TEIConfig.DEEP_FREEZE_BASE_SLOWNESS_AMPLIFIER.get() + modifier.intEffectiveLevel() - 1);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, TEIConfig.DEEP_FREEZE_SLOWNESS_DURATION.get(), amplifier));
        }
    }
}
