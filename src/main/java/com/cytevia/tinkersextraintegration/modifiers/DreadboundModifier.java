/*
 * Applies two mob effects to any living target hit by a projectile from the tool, on the side
 * where the level's m_5776_ is false. The effects last 40 ticks and grow stronger with the
 * modifier's level.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.Nullable;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;

public class DreadboundModifier extends Modifier implements ProjectileHitModifierHook {

    private static final int DREAD_DURATION = 40; // 2 seconds * 20 ticks per second

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.PROJECTILE_HIT);
    }

    @Override
    public boolean onProjectileHitEntity(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier,
                                        Projectile projectile, EntityHitResult hit, @Nullable LivingEntity attacker,
                                        @Nullable LivingEntity target) {
        // Only a target is required, and an absent attacker does not block the effects.
        if (target != null && !projectile.m_9236_().m_5776_()) {
            // The amplifier is level - 1, so level 1 gives amplifier 0 and level 3 gives amplifier
            // 2.
            applyDreadEffect(target, modifier.intEffectiveLevel());
        }
        // Always returns false after applying the effects.
        return false;
    }

    private void applyDreadEffect(LivingEntity target, int level) {
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, DREAD_DURATION, level - 1, false, true, true));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, DREAD_DURATION, level - 1, false, true, true));
    }
}
