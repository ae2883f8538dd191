/*
 * Tests two projectile-hit modifiers. Dread volley, on an entity or block hit, spawns arrows in
 * the sky around the hit column, owned by the shooter. Furious fusilade levels on the same tool
 * add arrows, and precise volley narrows their spread. Each test reads the spawned arrows from the
 * level's entity list and the played sounds from its sound list. The volley needs an attacker and
 * target, or an owner, on a server level. Dreadbound applies its effects to the target even when
 * there is no attacker.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.DREADBOUND;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.DREAD_VOLLEY;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.FURIOUS_FUSILADE;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.PRECISE_VOLLEY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Dread volley (with precise volley and furious fusilade) and dreadbound, through PROJECTILE_HIT. */
class ProjectileModifiersTest {
    /**
     * The landing point for both kinds of hit, and the place each sound is expected.
     */
    private static final Vec3 HIT = new Vec3(10, 64, 10);
    // open air: the climb from y 65 stops after 15 steps; arrows spread around the centre of (10, 80, 10)
    private static final double SKY_X = 10.5, SKY_Z = 10.5;

    @BeforeAll
    static void start() {
        TestKit.start();
    }

    private static ProjectileHitModifierHook hook(ModifierId id) {
        return TestKit.modifier(id).getHook(ModifierHooks.PROJECTILE_HIT);
    }

    /**
     * Places a fresh mob at HIT, so entity hit results point there.
     */
    private static LivingEntity mobAtHit(Level level) {
        LivingEntity mob = new LivingEntity(level) {};
        mob.m_146884_(HIT);
        return mob;
    }

    /**
     * The hit result is built on its own mob at HIT, while target is passed separately and may be
     * null. Returns the hook's result.
     */
    private static boolean hitEntity(ToolStack tool, Level level, LivingEntity attacker, LivingEntity target) {
        return hook(DREAD_VOLLEY).onProjectileHitEntity(tool.getModifiers(), tool.getPersistentData(), tool.getModifier(DREAD_VOLLEY),
                new Arrow(level), new EntityHitResult(mobAtHit(level)), attacker, target);
    }

    /**
     * A hit on the upper face of the block at HIT. It carries only an owner, with no attacker or
     * target.
     */
    private static void hitBlock(ToolStack tool, Level level, LivingEntity owner) {
        hook(DREAD_VOLLEY).onProjectileHitBlock(tool.getModifiers(), tool.getPersistentData(), tool.getModifier(DREAD_VOLLEY),
                new Arrow(level), new BlockHitResult(HIT, Direction.UP, BlockPos.m_274446_(HIT), false), owner);
    }

    /** The largest x or z distance of a spawned arrow from the sky centre. */
    private static double widestOffset(Level level) {
        // Uses the larger of the x and z offsets, not the straight-line distance. Throws if no
        // arrow was spawned.
        return level.entities.stream().mapToDouble(e -> Math.max(Math.abs(e.m_20185_() - SKY_X), Math.abs(e.m_20189_() - SKY_Z))).max().orElseThrow();
    }

    @Test
    void entityHitRainsPreciseShooterOwnedArrowsAndPlaysTheSound() {
        ServerLevel level = new ServerLevel();
        Player shooter = new Player(level);
        ToolStack bow = TestKit.tool(DREAD_VOLLEY, 1);
        // Fusilade level 2 and precise volley level 1 sit on the same bow as dread volley.
        bow.addModifier(FURIOUS_FUSILADE, 2);
        bow.addModifier(PRECISE_VOLLEY, 1);
        // The entity hit must return false.
        assertFalse(hitEntity(bow, level, shooter, mobAtHit(level)));

        // Example: 8 base arrows plus 2 fusilade levels at 2 arrows each gives 12.
        int expected = TEIConfig.DREAD_VOLLEY_BASE_ARROWS.get() + 2 * TEIConfig.DREAD_VOLLEY_ARROWS_PER_FUSILADE.get();
        assertEquals(expected, level.entities.size());
        for (var spawned : level.entities) {
            Arrow arrow = (Arrow) spawned;
            assertSame(shooter, arrow.m_19749_());
            // Each arrow is owned by the shooter, can be picked up only in creative, and carries
            // the configured damage.
            assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, arrow.f_36705_);
            assertEquals(TEIConfig.DREAD_VOLLEY_ARROW_DAMAGE.get(), arrow.m_36789_());
        }
        assertTrue(widestOffset(level) <= 2, "precise spread " + widestOffset(level));
        // Exactly one sound, at the hit coordinates.
        assertEquals(List.of(new Level.PlayedSound(SoundEvents.f_11687_, 10, 64, 10, 1.0F, 0.8F)), level.sounds);
    }

    @Test
    void blockHitWithOwnerRainsTheBaseCountWiderWithoutPreciseVolley() {
        ServerLevel level = new ServerLevel();
        hitBlock(TestKit.tool(DREAD_VOLLEY, 1), level, new Player(level));
        // A block hit with an owner and no fusilade spawns only the base count.
        assertEquals(TEIConfig.DREAD_VOLLEY_BASE_ARROWS.get(), level.entities.size());
        // ±8 blocks: with the default 8 arrows, all within ±2 on both axes has odds below 1e-9
        double widest = widestOffset(level);
        assertTrue(widest > 2 && widest <= 8, "spread " + widest);
    }

    @Test
    void volleyNeedsTargetAndAttackerOrAnOwnerAndTheServerSide() {
        ToolStack bow = TestKit.tool(DREAD_VOLLEY, 1);
        ServerLevel level = new ServerLevel();
        // Three calls, each missing the attacker, the target or the owner, must together spawn no
        // arrows and play no sound.
        hitEntity(bow, level, null, mobAtHit(level));
        hitEntity(bow, level, new Player(level), null);
        hitBlock(bow, level, null);
        assertTrue(level.entities.isEmpty() && level.sounds.isEmpty());

        // A client level gets nothing, even with every participant given.
        Level client = new Level(true);
        hitEntity(bow, client, new Player(client), mobAtHit(client));
        hitBlock(bow, client, new Player(client));
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty());
    }

    @Test
    void dreadboundGivesBothEffectsToTheTargetEvenWithoutAttacker() {
        ServerLevel level = new ServerLevel();
        LivingEntity target = mobAtHit(level);
        ToolStack tool = TestKit.tool(DREADBOUND, 2);
        hook(DREADBOUND).onProjectileHitEntity(tool.getModifiers(), tool.getPersistentData(), tool.getModifier(DREADBOUND),
                new Arrow(level), new EntityHitResult(target), null, target);
        for (MobEffect effect : List.of(MobEffects.f_19613_, MobEffects.f_19597_)) {
            // At level 2 both effects last 40 with amplifier 1.
            assertEquals(40, target.m_21124_(effect).m_19557_());
            assertEquals(1, target.m_21124_(effect).m_19564_());
        }
    }
}
