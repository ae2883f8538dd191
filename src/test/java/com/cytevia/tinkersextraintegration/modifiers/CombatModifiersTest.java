/*
 * Drives four combat modifiers through their hooks and checks what they leave on targets or on the
 * damage value. Each test builds a tool with one modifier through TestKit, then calls its
 * melee-hit or melee-damage hook directly with a ToolAttackContext whose attacker is the shared
 * player. Martial arts is the exception: it equips armor and routes damage through the target's
 * hurt call, so the listener runs. Random rolls are either forced to succeed with certainLevel or
 * sampled often enough that every branch shows up.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.MARTIAL_ARTS;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.RANDOM_CRITS;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.TOXIC_THORNS;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.TRI_ATTACK;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Tri-attack, toxic thorns, random crits (melee hooks) and martial arts (its hurt listener). */
class CombatModifiersTest {
    /**
     * JUnit makes a new test instance per method by default, so the player's equipment set in one
     * test does not carry into another.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void start() {
        TestKit.start();
    }

    /**
     * An anonymous subclass with no overrides gives a plain target, new for each call.
     */
    private LivingEntity mob() {
        return new LivingEntity(level) {};
    }

    /**
     * Runs only the MELEE_HIT hook of the given modifier, as a non-critical hit that dealt 5
     * damage. The modifier entry, and so its level, comes from the tool itself.
     */
    private void meleeHit(ModifierId id, ToolStack tool, LivingEntity target) {
        TestKit.modifier(id).getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, tool.getModifier(id), new ToolAttackContext(player, target, false), 5f);
    }

    /** The lowest level whose chance (base × level) is at least 1, so the roll always succeeds. */
    private static int certainLevel(double baseChance) {
        // Example: a base chance of 0.3 gives ceil(3.33) = 4, and 4 × 0.3 = 1.2, which is at least
        // 1.
        return (int) Math.ceil(1 / baseChance);
    }

    @Test
    void triAttackAppliesExactlyOneOfFireFreezeOrSlowness() {
        ToolStack tool = TestKit.tool(TRI_ATTACK, 1);
        int duration = TEIConfig.TRI_ATTACK_EFFECT_DURATION.get();
        int fire = 0, freeze = 0, slow = 0;
        // 90 hits: missing one outcome of three has odds about 1e-15
        for (int i = 0; i < 90; i++) {
            LivingEntity target = mob();
            // Gives the target a starting value of 10, so the frozen branch can tell an addition
            // from an overwrite.
            target.m_146917_(10);
            meleeHit(TRI_ATTACK, tool, target);
            boolean burning = target.m_20094_() > 0, frozen = target.m_146888_() > 10;
            MobEffectInstance slowness = target.m_21124_(MobEffects.f_19597_);
            // Exactly one outcome per hit: two at once, or none, fails.
            assertEquals(1, (burning ? 1 : 0) + (frozen ? 1 : 0) + (slowness != null ? 1 : 0));
            if (burning) {
                fire++;
                // The expected value rounds the configured duration down to a multiple of 20 by
                // integer division, so 50 gives 40.
                assertEquals(duration / 20 * 20, target.m_20094_());
            } else if (frozen) {
                freeze++;
                // added to the target's ticks, not replacing them
                assertEquals(10 + TEIConfig.TRI_ATTACK_FREEZE_TICKS.get(), target.m_146888_());
            } else {
                slow++;
                assertEquals(duration, slowness.m_19557_());
                assertEquals(TEIConfig.TRI_ATTACK_SLOWNESS_AMPLIFIER.get(), slowness.m_19564_());
            }
        }
        // Every outcome must appear at least once over the 90 hits, and the message prints the
        // three counts.
        assertTrue(fire > 0 && freeze > 0 && slow > 0, fire + "/" + freeze + "/" + slow);
    }

    @Test
    void toxicThornsPoisonsWithLevelBasedAmplifier() {
        int level = certainLevel(TEIConfig.TOXIC_THORNS_BASE_CHANCE.get());
        ToolStack tool = TestKit.tool(TOXIC_THORNS, level);
        LivingEntity target = mob();
        meleeHit(TOXIC_THORNS, tool, target);
        MobEffectInstance poison = target.m_21124_(MobEffects.f_19614_);
        assertEquals(TEIConfig.TOXIC_THORNS_DURATION.get(), poison.m_19557_());
        // The amplifier is one below the level, so level 4 gives 3.
        assertEquals(level - 1, poison.m_19564_());
    }

    @Test
    void randomCritsBoostsOnlyHitsThatAreNotAlreadyCritical() {
        ToolStack tool = TestKit.tool(RANDOM_CRITS, certainLevel(TEIConfig.RANDOM_CRITS_BASE_CHANCE.get()));
        for (boolean critical : new boolean[] {false, true}) {
            // With base 8 and current 10, the non-critical hit returns 15, which is 1.5 times the
            // current damage. A hit that is already critical returns the 10 unchanged.
            assertEquals(critical ? 10f : 15f, TestKit.modifier(RANDOM_CRITS).getHook(ModifierHooks.MELEE_DAMAGE)
                    .getMeleeDamage(tool, tool.getModifier(RANDOM_CRITS), new ToolAttackContext(player, mob(), critical), 8f, 10f));
        }
    }

    /**
     * Returns the health lost to a 3-point hit whose source names causer as the responsible
     * entity. Any listener bonus shows up as the amount above 3.
     */
    private static float damageTaken(LivingEntity target, Entity causer) {
        float before = target.m_21223_();
        target.m_6469_(new DamageSource(DamageTypes.f_268566_, Set.of(), causer), 3f);
        return before - target.m_21223_();
    }

    @Test
    void martialArtsAddsArmorLevelsToBareHandedPlayerHitsOnly() {
        // Head at level 2 and feet at level 1 add up to the 3 levels the bonus is scaled by.
        player.m_8061_(EquipmentSlot.HEAD, TestKit.tool(MARTIAL_ARTS, 2).createStack());
        player.m_8061_(EquipmentSlot.FEET, TestKit.tool(MARTIAL_ARTS, 1).createStack());
        double bonus = TEIConfig.MARTIAL_ARTS_DAMAGE_BONUS.get();
        // Example: a bonus of 0.5 gives 3 + 0.5 × 3 = 4.5. The double bonus is cast to float,
        // hence the tolerance.
        assertEquals(3f + (float) (bonus * 3), damageTaken(mob(), player), 1e-4);

        // A non-player causer wearing the same armor gets no bonus.
        LivingEntity bareMob = mob();
        bareMob.m_8061_(EquipmentSlot.HEAD, TestKit.tool(MARTIAL_ARTS, 2).createStack());
        assertEquals(3f, damageTaken(mob(), bareMob));

        // Any item in the main hand means the player is no longer bare-handed, so the bonus is
        // gone while the armor stays on.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(new Item(new Item.Properties())));
        assertEquals(3f, damageTaken(mob(), player));
    }
}
