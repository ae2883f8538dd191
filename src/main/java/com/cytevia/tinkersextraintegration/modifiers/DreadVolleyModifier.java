/*
 * Rains a volley of arrows on the spot where a projectile from a tool with this modifier hits an
 * entity or a block, on the side where the level's m_5776_ is false. Both hit hooks pass the
 * shooter, the hit point and the tool's modifiers to spawnArrowRain. It raises an anchor above the
 * hit point and scatters each arrow in a box around that anchor. Every arrow is aimed back at the
 * hit point. Precise Volley narrows the scatter and the aim error, and Furious Fusilade adds
 * arrows.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;

public class DreadVolleyModifier extends Modifier implements ProjectileHitModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.PROJECTILE_HIT);
    }

    @Override
    public boolean onProjectileHitEntity(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier,
                                        Projectile projectile, EntityHitResult hit, @Nullable LivingEntity attacker, @Nullable LivingEntity target) {
        // A target and an attacker are both needed, because the attacker is passed as the shooter
        // of every spawned arrow.
        if (target != null && attacker != null && !projectile.m_9236_().m_5776_()) {
            spawnArrowRain(projectile.m_9236_(), attacker, hit.m_82450_(), modifiers);
        }
        // Returns false whether or not a volley was spawned.
        return false;
    }

    @Override
    public void onProjectileHitBlock(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier,
                                    Projectile projectile, BlockHitResult hit, @Nullable LivingEntity owner) {
        // A block hit has no target, so only the owner is required.
        if (owner != null && !projectile.m_9236_().m_5776_()) {
            spawnArrowRain(projectile.m_9236_(), owner, hit.m_82450_(), modifiers);
        }
    }

    private void spawnArrowRain(Level level, LivingEntity shooter, Vec3 hitLocation, ModifierNBT modifiers) {
        boolean hasPreciseVolley = modifiers.getLevel(TEIModifierIds.PRECISE_VOLLEY) > 0;

        int fusiladeLevel = modifiers.getLevel(TEIModifierIds.FURIOUS_FUSILADE);

        // The anchor starts 1.5 blocks above the hit point, and every arrow offset below is
        // measured from where the climb leaves it.
        BlockPos.MutableBlockPos mutableSkyPos = new BlockPos.MutableBlockPos(
                hitLocation.f_82479_, hitLocation.f_82480_ + 1.5, hitLocation.f_82481_);

        // climb through open air above the hit point, up to maxFallHeight blocks
        int maxFallHeight = 15;
        // The climb stops at the first of these: the level's m_151558_ height, a position where
        // m_46859_ is false, or 15 steps, so the anchor is at most 15 blocks above its start.
        int climbSteps = 0;
        while (mutableSkyPos.m_123342_() < level.m_151558_() &&
                level.m_46859_(mutableSkyPos) && climbSteps < maxFallHeight) {
            mutableSkyPos.m_122184_(0, 1, 0);
            climbSteps++;
        }

        int baseArrows = TEIConfig.DREAD_VOLLEY_BASE_ARROWS.get();
        int bonusArrows = fusiladeLevel * TEIConfig.DREAD_VOLLEY_ARROWS_PER_FUSILADE.get();
        // For example, a base of 5 with 3 per Fusilade level and Fusilade level 2 gives 5 + 2 * 3
        // = 11 arrows; with no Fusilade it is just the base.
        int totalArrows = baseArrows + bonusArrows;

        for (int i = 0; i < totalArrows; i++) {
            Arrow arrow = new Arrow(level, shooter);

            // The horizontal offset is r * spread - spread / 2, so it is -8 to 8 blocks normally
            // and -2 to 2 with Precise Volley; the vertical offset is always -2 to 2.
            float spreadX = hasPreciseVolley ? 4.0F : 16.0F;
            float spreadZ = hasPreciseVolley ? 4.0F : 16.0F;
            Vec3 spawnPos = mutableSkyPos.m_252807_().m_82520_(
                level.f_46441_.m_188501_() * spreadX - spreadX / 2.0F,
                level.f_46441_.m_188501_() * 4.0F - 2.0F,
                level.f_46441_.m_188501_() * spreadZ - spreadZ / 2.0F
            );

            // reroll positions that land inside a solid block
            int spawnAttempt = 0;
            // A position is rerolled at most 6 times, and only while m_46859_ is false and the
            // m_6425_ result's m_76178_ is true.
            while (spawnAttempt < 6 && !level.m_46859_(BlockPos.m_274446_(spawnPos)) &&
                    level.m_6425_(BlockPos.m_274446_(spawnPos)).m_76178_()) {
                spawnPos = mutableSkyPos.m_252807_().m_82520_(
                    level.f_46441_.m_188501_() * spreadX - spreadX / 2.0F,
                    level.f_46441_.m_188501_() * 4.0F - 2.0F,
                    level.f_46441_.m_188501_() * spreadZ - spreadZ / 2.0F
                );
                spawnAttempt++;
            }

            // If the sixth reroll still meets that condition, the arrow falls back to the anchor's
            // m_252807_ with no offset.
            if (!level.m_46859_(BlockPos.m_274446_(spawnPos)) &&
                    level.m_6425_(BlockPos.m_274446_(spawnPos)).m_76178_()) {
                spawnPos = mutableSkyPos.m_252807_();
            }

            arrow.m_146884_(spawnPos);

            // Subtracting the spawn position from the hit point makes each arrow point from where
            // it spawned toward the impact.
            Vec3 direction = hitLocation.m_82546_(spawnPos);

            // The aim error is 1.0 with Precise Volley; otherwise it is 10 to 20.
            float randomness = hasPreciseVolley ? 1.0F : 10.0F + level.f_46441_.m_188501_() * 10.0F;

            // Without Precise Volley, one arrow in four on average gets an error below 1 instead,
            // so a few shots land almost exactly on target.
            if (!hasPreciseVolley && level.f_46441_.m_188501_() < 0.25F) {
                randomness = level.f_46441_.m_188501_();
            }

            // The fourth argument works out to 0.5 to 2.0, from 1.5 * r + 0.5.
            arrow.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_,
                1.5F * level.f_46441_.m_188501_() + 0.5F, randomness);
            // CREATIVE_ONLY keeps the summoned arrows from being collected as ammo outside
            // creative mode.
            arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;

            arrow.m_36781_(TEIConfig.DREAD_VOLLEY_ARROW_DAMAGE.get());

            level.m_7967_(arrow);
        }

        // The sound plays once per volley, at the hit point, and not once per arrow.
        level.m_6263_(null, hitLocation.f_82479_, hitLocation.f_82480_, hitLocation.f_82481_,
            SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 0.8F);
    }
}
