/*
 * Tests the rampage modifier by calling its hooks directly. Melee hits that kill raise a tier,
 * which is stored with a countdown timer in the sword's persistent data. Inventory ticks run the
 * timer down and drop the tier one step at a time. The equipment-change hooks remove and reapply
 * the holder's attribute bonuses. JUnit creates a new instance for each test by default, so each
 * test gets a fresh level, player and one-level sword. Expected values come from TEIConfig, so the
 * assertions follow whatever the config holds.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Rampage: kills raise the tier and the holder's attributes, the top tier rewards, and the tier decays on inventory ticks. */
class RampageModifierTest {
    /**
     * Persistent-data keys the test reads back from the sword; TIMER holds the ticks left before
     * the tier drops.
     */
    private static final ResourceLocation TIER = new ResourceLocation("tinkersextraintegration", "rampage_tier");
    private static final ResourceLocation TIMER = new ResourceLocation("tinkersextraintegration", "rampage_timer");
    /**
     * Indexed by tier, with index 0 empty so that ROMAN[n] is the numeral for tier n; the decay
     * test reads ROMAN[max - 1], so it covers max tiers up to 11.
     */
    private static final String[] ROMAN = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    private final Modifier rampage;
    private final ToolStack sword;
    private final ModifierEntry entry;
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    RampageModifierTest() {
        TestKit.start();
        rampage = TestKit.modifier(TEIModifierIds.RAMPAGE);
        // A melee-tagged tool carrying rampage at level 1; entry below is the same modifier entry
        // that every hook call receives.
        sword = TestKit.tool(TEIModifierIds.RAMPAGE, 1, TinkerTags.Items.MELEE);
        entry = sword.getModifier(TEIModifierIds.RAMPAGE);
    }

    /**
     * Only the target's health decides whether a hit counts as a kill: 0 is a kill and 10 is not,
     * even though 5 damage is reported both times.
     */
    private void hit(float targetHealth) {
        LivingEntity target = new LivingEntity(level) {};
        target.m_21153_(targetHealth);
        rampage.getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(sword, entry, new ToolAttackContext(player, target, false), 5f);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            // One inventory tick with the sword in slot 0, flagged both as selected and as in the
            // correct slot.
            rampage.getHook(ModifierHooks.INVENTORY_TICK).onInventoryTick(sword, entry, level, player, 0, true, true, sword.createStack());
        }
    }

    private int tier() {
        // Before any kill this reads 0, because a missing int reads as 0; the first assertion of
        // the first test relies on that.
        return sword.getPersistentData().getInt(TIER);
    }

    private String lastMessage() {
        // Throws if the player has received no message yet; otherwise it is the newest one.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /** The holder's attack damage, attack speed and movement speed from their base values at this tier. */
    private void assertBonusesForTier(int tier) {
        // Each value scales a fixed base (1 damage, 4 attack speed, 0.1 movement speed) by 1 +
        // tier × the per-tier config, so tier 0 expects the bare base; for example, per-tier 0.1
        // at tier 3 expects 1.3 damage.
        assertEquals(1 + tier * TEIConfig.RAMPAGE_ATTACK_DAMAGE_PER_TIER.get(), player.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
        assertEquals(4 * (1 + tier * TEIConfig.RAMPAGE_ATTACK_SPEED_PER_TIER.get()), player.m_21051_(Attributes.f_22283_).m_22135_(), 1e-9);
        assertEquals(0.1 * (1 + tier * TEIConfig.RAMPAGE_MOVEMENT_SPEED_PER_TIER.get()), player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
    }

    @Test
    void killsRaiseTheTierUpToTheMaxWithTopTierRewards() {
        hit(10f);
        assertEquals(0, tier(), "a target left alive is no kill");

        // The first kill sets the normal tier duration and grants neither regeneration nor
        // particles, which are kept for the top tier.
        hit(0f);
        assertEquals(1, tier());
        assertEquals(TEIConfig.RAMPAGE_TIER_DURATION.get(), sword.getPersistentData().getInt(TIMER));
        assertBonusesForTier(1);
        assertEquals("Rampage I!", lastMessage());
        assertFalse(player.m_21023_(MobEffects.f_19605_));
        assertTrue(level.particles.isEmpty());

        int max = TEIConfig.RAMPAGE_MAX_TIER.get();
        // Starting from tier 1, this adds max more kills, for max + 1 in all; with max 5, the
        // sixth kill checks the cap.
        for (int kills = 1; kills <= max; kills++) hit(0f);
        assertEquals(max, tier(), "capped at the max tier");
        assertBonusesForTier(max);
        assertEquals(TEIConfig.RAMPAGE_MAX_TIER_DURATION.get(), sword.getPersistentData().getInt(TIMER));
        assertEquals(TEIConfig.RAMPAGE_REGEN_AMPLIFIER.get(), player.m_21124_(MobEffects.f_19605_).m_19564_());
        // Two kills happen at the max tier: the one that reaches it and the extra one. At 15
        // particles each, that gives 30.
        assertEquals(15 * 2, level.particles.size(), "particles for each kill at the max tier");
    }

    @Test
    void theTierDecaysOneStepPerTimerRunOutThenEndsRemovingBonuses() {
        int max = TEIConfig.RAMPAGE_MAX_TIER.get();
        // Exactly max kills, so the timer ends at the max-tier duration.
        for (int kills = 0; kills < max; kills++) hit(0f);
        // One tick short of the max-tier duration, the tier holds.
        tick(TEIConfig.RAMPAGE_MAX_TIER_DURATION.get() - 1);
        assertEquals(max, tier());

        tick(1);
        assertEquals(max - 1, tier());
        // After a drop, the timer restarts at the normal tier duration, not at the max-tier one.
        assertEquals(TEIConfig.RAMPAGE_TIER_DURATION.get(), sword.getPersistentData().getInt(TIMER));
        assertBonusesForTier(max - 1);
        assertEquals("Rampage " + ROMAN[max - 1] + "!", lastMessage());

        // Each remaining tier takes one full normal duration to drop; with max 5, that is 4 ×
        // duration more ticks.
        tick((max - 1) * TEIConfig.RAMPAGE_TIER_DURATION.get());
        assertEquals(0, tier());
        assertEquals("Rampage ended", lastMessage());
        assertBonusesForTier(0);
    }

    @Test
    void bonusesLeaveWithTheToolAndComeBackAtTheStoredTier() {
        hit(0f);
        hit(0f);
        EquipmentChangeContext mainHand = new EquipmentChangeContext(player, EquipmentSlot.MAINHAND);
        // Two kills put the sword at tier 2; taking it out of the main hand returns the attributes
        // to base.
        rampage.getHook(ModifierHooks.EQUIPMENT_CHANGE).onUnequip(sword, entry, mainHand);
        assertBonusesForTier(0);

        // Equipping again reads the tier still stored on the sword and restores the tier-2
        // bonuses.
        rampage.getHook(ModifierHooks.EQUIPMENT_CHANGE).onEquip(sword, entry, mainHand);
        assertBonusesForTier(2);
    }
}
