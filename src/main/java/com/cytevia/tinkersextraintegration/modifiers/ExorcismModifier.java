package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

/**
 * Against undead targets: adds flat melee damage per level, then sets the target on fire after
 * the hit. Other targets are left alone.
 */
public class ExorcismModifier extends Modifier implements MeleeDamageModifierHook, MeleeHitModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_DAMAGE, ModifierHooks.MELEE_HIT);
    }

    private static boolean isUndead(LivingEntity target) {
        return target != null && target.m_6336_() == MobType.f_21641_;
    }

    @Override
    public float getMeleeDamage(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float baseDamage, float damage) {
        if (isUndead(context.getLivingTarget())) {
            // Flat bonus: 4 per level at the default, so level 3 adds 12.
            return damage + (float) (TEIConfig.EXORCISM_BONUS_DAMAGE.get() * modifier.getEffectiveLevel());
        }
        return damage;
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        if (isUndead(target) && target.m_6084_()) {
            // The config value is in seconds, which is what m_20254_ takes.
            target.m_20254_(TEIConfig.EXORCISM_FIRE_DURATION.get());
        }
    }
}
