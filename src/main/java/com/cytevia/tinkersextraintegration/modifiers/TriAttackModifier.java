/*
 * On each melee hit against a living target for which m_6084_ is true, picks one of three outcomes
 * at random: setting it alight, adding freeze ticks, or applying MobEffects.f_19597_. All three
 * read their strength from TEIConfig, and none depends on the modifier level. The random source is
 * a field of the single registered instance.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.Random;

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

public class TriAttackModifier extends Modifier implements MeleeHitModifierHook {

    /**
     * One Random per modifier instance, drawn from on every hit handled by this instance.
     */
    private final Random random = new Random();

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        if (target != null && target.m_6084_()) {
            // nextInt(3) yields 0, 1 or 2 with equal odds, and each value has its own case, so
            // every eligible hit gets exactly one outcome.
            int effect = random.nextInt(3);
            // For case 0, a duration of 100 gives 5; integer division turns any duration under 20
            // into 0.
            int duration = TEIConfig.TRI_ATTACK_EFFECT_DURATION.get();

            switch (effect) {
                // duration is in ticks, fire takes seconds
                case 0 -> target.m_20254_(duration / 20);
                // Adds the configured ticks to the target's current m_146888_ value instead of
                // replacing it, so repeated hits accumulate.
                case 1 -> target.m_146917_(target.m_146888_() + TEIConfig.TRI_ATTACK_FREEZE_TICKS.get());
                // The amplifier comes straight from config and does not scale with modifier level.
                case 2 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration, TEIConfig.TRI_ATTACK_SLOWNESS_AMPLIFIER.get()));
            }
        }
    }

    /**
     * Returns the incoming knockback unchanged.
     */
    @Override
    public float beforeMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damage, float baseKnockback, float knockback) {
        return knockback;
    }
}
