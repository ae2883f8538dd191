/*
 * On a melee hit against a living target for which m_6084_ is true, rolls against a chance equal
 * to the configured base chance times the modifier level. On success it applies
 * MobEffects.f_19614_ for the configured duration, with the amplifier rising by one per level past
 * the first. The knockback pass-through leaves the hit's knockback as is.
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

public class ToxicThornsModifier extends Modifier implements MeleeHitModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        if (target != null && target.m_6084_()) {
            int level = modifier.intEffectiveLevel();
            // Chance grows linearly with level and is not capped, e.g. base 0.1 at level 3 gives
            // 0.3; once base times level reaches 1, every hit applies the effect.
            double chance = TEIConfig.TOXIC_THORNS_BASE_CHANCE.get() * level;
            
            if (RANDOM.nextDouble() < chance) {
                // Levels 0 and 1 both give amplifier 0; level 3 gives 2.
                int amplifier = Math.max(0, level - 1);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, TEIConfig.TOXIC_THORNS_DURATION.get(), amplifier));
            }
        }
    }

    /**
     * Returns the incoming knockback unchanged, so this hook adds nothing before the hit.
     */
    @Override
    public float beforeMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damage, float baseKnockback, float knockback) {
        return knockback;
    }
}
