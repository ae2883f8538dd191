/*
 * Tests on-hit and on-attacked modifiers by calling their hooks on fresh targets and reading
 * effects and burn values back. hit builds a tool at the given level and runs MELEE_HIT with a
 * chosen attacker and damage dealt. mob(true) overrides the mob type so the target counts as
 * undead. The copycat test also reads CopycatEffectTracker, which keeps a per-player record of a
 * server player's latest effect, so that test adds effects to the shared player before hitting.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.common.CopycatEffectTracker;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.tools.context.*;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Deep freeze, radioactive, wandering, exorcism, incinerate; copycat with its effect tracker. */
class OnHitModifiersTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void start() {
        TestKit.start();
    }

    private LivingEntity mob(boolean undead) {
        return undead ? new LivingEntity(level) { @Override public MobType m_6336_() { return MobType.f_21641_; } } : new LivingEntity(level) {};
    }

    /**
     * Returns the target it was given, so a caller can check it in the same expression.
     */
    private LivingEntity hit(ModifierId id, int lvl, LivingEntity target, Player attacker, float dealt) {
        ToolStack tool = TestKit.tool(id, lvl);
        TestKit.modifier(id).getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, tool.getModifier(id), new ToolAttackContext(attacker, target, false), dealt);
        return target;
    }

    private LivingEntity hit(ModifierId id, int lvl) {
        // The default hit is on a non-undead target, by the shared player, having dealt 5 damage.
        return hit(id, lvl, mob(false), player, 5f);
    }

    private static void assertEffect(LivingEntity e, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance got = e.m_21124_(effect);
        // Duration and amplifier are compared as one "duration/amplifier" string, so a failure
        // shows both. A missing effect fails with a NullPointerException instead.
        assertEquals(duration + "/" + amplifier, got.m_19557_() + "/" + got.m_19564_());
    }

    @Test
    void deepFreezeAddsFreezeTicksAndSlownessAboveTheBase() {
        LivingEntity target = mob(false);
        // A starting value of 10 lets the check below show that the hit adds to it.
        target.m_146917_(10);
        hit(DEEP_FREEZE, 2, target, player, 5f);
        assertEquals(10 + TEIConfig.DEEP_FREEZE_FREEZE_DURATION.get(), target.m_146888_());
        // At level 2 the expected amplifier is one above the configured base.
        assertEffect(target, MobEffects.f_19597_, TEIConfig.DEEP_FREEZE_SLOWNESS_DURATION.get(), TEIConfig.DEEP_FREEZE_BASE_SLOWNESS_AMPLIFIER.get() + 1);
    }

    @Test
    void radioactiveWithersSomeHitsByChance() {
        int withered = 0;
        for (int i = 0; i < 200; i++) {
            LivingEntity target = hit(RADIOACTIVE, 2);
            if (target.m_21023_(MobEffects.f_19615_)) {
                withered++;
                // At level 2 the expected amplifier is 1.
                assertEffect(target, MobEffects.f_19615_, TEIConfig.RADIOACTIVE_WITHER_DURATION.get(), 1);
            }
        }
        // 200 rolls at the default 0.2: about 40
        assertTrue(Math.abs(withered - 200 * TEIConfig.RADIOACTIVE_WITHER_CHANCE.get()) < 30, "withered " + withered);
    }

    @Test
    void wanderingLevitatesUpToTheMaxAmplifier() {
        for (int lvl : new int[] {1, 7}) {
            // Level 1 gives amplifier 0. Level 7 gives min(6, max amplifier), so a configured
            // maximum below 6 caps it.
            assertEffect(hit(WANDERING, lvl), MobEffects.f_19620_, TEIConfig.WANDERING_LEVITATION_DURATION.get(), Math.min(lvl - 1, TEIConfig.WANDERING_MAX_AMPLIFIER.get()));
        }
    }

    @Test
    void exorcismHurtsAndBurnsOnlyUndead() {
        ToolStack tool = TestKit.tool(EXORCISM, 3);
        for (boolean undead : new boolean[] {true, false}) {
            LivingEntity target = mob(undead);
            float damage = TestKit.modifier(EXORCISM).getHook(ModifierHooks.MELEE_DAMAGE)
                    .getMeleeDamage(tool, tool.getModifier(EXORCISM), new ToolAttackContext(player, target, false), 6f, 10f);
            // An undead target gets the current 10 plus 3 × the bonus, so a bonus of 2 gives 16.
            // Any other target keeps 10, and the base 6 plays no part.
            assertEquals(undead ? 10f + (float) (TEIConfig.EXORCISM_BONUS_DAMAGE.get() * 3) : 10f, damage, 1e-4);
            // The damage from the damage hook is then passed as the dealt damage to the hit hook.
            hit(EXORCISM, 3, target, player, damage);
            // The expected burn value is the configured duration times 20, so 5 gives 100.
            // Non-undead targets stay at 0.
            assertEquals(undead ? TEIConfig.EXORCISM_FIRE_DURATION.get() * 20 : 0, target.m_20094_());
        }
    }

    @Test
    void incinerateSetsALivingAttackerOnFire() {
        ToolStack shield = TestKit.tool(INCINERATE, 1);
        LivingEntity attacker = mob(false);
        // Runs once with a living attacker and once with no causer. The null case must neither
        // throw nor set anything alight.
        for (LivingEntity causer : new LivingEntity[] {attacker, null}) {
            TestKit.modifier(INCINERATE).getHook(ModifierHooks.ON_ATTACKED).onAttacked(shield, shield.getModifier(INCINERATE),
                    new EquipmentContext(player), EquipmentSlot.OFFHAND, new DamageSource(DamageTypes.f_268566_, Set.of(), causer), 4f, true);
        }
        assertTrue(attacker.m_20094_() > 0);
        // The defending player itself is never set burning.
        assertEquals(0, player.m_20094_());
    }

    @Test
    void copycatPassesThePlayersLastServerEffectToItsTarget() {
        assertNull(CopycatEffectTracker.getLastEffect(player));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 0));
        // The later effect is the one expected on the target, so the tracker keeps the most recent
        // effect.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2));
        // A Level built with true is the client branch here, and it records nothing.
        Player client = new Player(new Level(true));
        client.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2));
        assertNull(CopycatEffectTracker.getLastEffect(client));
        // The tracker holds its own instance, not the player's active one.
        assertNotSame(player.m_21124_(MobEffects.f_19597_), CopycatEffectTracker.getLastEffect(player));
        // The copy keeps the player's amplifier 2 but takes the configured duration instead of the
        // original 400.
        assertEffect(hit(COPYCAT, 1), MobEffects.f_19597_, TEIConfig.COPYCAT_EFFECT_DURATION.get(), 2);
        // no damage dealt, or no recorded effect: nothing copied
        assertFalse(hit(COPYCAT, 1, mob(false), player, 0f).m_21023_(MobEffects.f_19597_));
        // A fresh player has no recorded effect, so nothing is copied even though 5 damage was
        // dealt.
        assertFalse(hit(COPYCAT, 1, mob(false), new Player(level), 5f).m_21023_(MobEffects.f_19597_));
    }
}
