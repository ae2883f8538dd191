/*
 * Tests four modifiers (kinetic, desperate, quick draw and spammable) by calling their hooks
 * directly on TestKit tools and fresh players. Kinetic's boosts scale with its level and apply
 * only while the player has sideways velocity. Desperate and quick draw first grant Haste under a
 * condition, then raise stats through the conditional-stat hook. Spammable adds attribute
 * modifiers for the main hand only. TestKit.start runs once for the class in @BeforeAll, and each
 * test builds its own modifier, tool and player.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedContext;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedModifierHook;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

/** Kinetic, desperate, quick draw and spammable: stat, speed and attribute bonuses through their hooks. */
class StatModifiersTest {
    /**
     * The same damage source is passed to every protection and on-attacked call in this class.
     */
    private static final DamageSource HIT = new DamageSource(DamageTypes.f_268566_, Set.of(), null);

    @BeforeAll
    static void start() {
        TestKit.start();
    }

    @Test
    void kineticBoostsMiningDrawAndProtectionOnlyWhileMovingHorizontally() {
        Modifier kinetic = TestKit.modifier(TEIModifierIds.KINETIC);
        ToolStack tool = TestKit.tool(TEIModifierIds.KINETIC, 2, TinkerTags.Items.HARVEST);
        var entry = tool.getModifier(TEIModifierIds.KINETIC);
        Player player = new Player(new ServerLevel());
        ConditionalStatModifierHook stats = kinetic.getHook(ModifierHooks.CONDITIONAL_STAT);

        // At level 2, each boost is 1 + 2 × its per-level config; for example, per-level 0.1
        // expects 1.2 when a base of 1 goes in.
        float[] expected = {1 + 2 * TEIConfig.KINETIC_MINING_SPEED_BONUS.get().floatValue(),
                1 + 2 * TEIConfig.KINETIC_DRAW_SPEED_BONUS.get().floatValue(),
                1 + 2 * TEIConfig.KINETIC_PROTECTION_BONUS.get().floatValue()};
        // falling straight down is not moving; 5 blocks/tick sideways is above any allowed threshold
        for (Vec3 movement : new Vec3[]{new Vec3(0, -2, 0), new Vec3(3, 0, 4)}) {
            // Moving is judged by x alone here: straight down has x 0, and the sideways vector has
            // a horizontal speed of 5.
            boolean moving = movement.f_82479_ != 0;
            // The velocity is set before the three hook calls, so all three see the same movement.
            player.m_20256_(movement);
            assertEquals(moving ? expected[0] : 1f, kinetic.getHook(ModifierHooks.BREAK_SPEED).modifyBreakSpeed(tool, entry,
                    new BreakSpeedContext(new PlayerEvent.BreakSpeed(player, 1f), Direction.UP, true, 1f), 1f), 1e-5);
            assertEquals(moving ? expected[1] : 1f, stats.modifyStat(tool, entry, player, ToolStats.DRAW_SPEED, 1f, 1f), 1e-5);
            assertEquals(moving ? expected[2] : 1f, kinetic.getHook(ModifierHooks.PROTECTION)
                    .getProtectionModifier(tool, entry, new EquipmentContext(player), EquipmentSlot.CHEST, HIT, 1f), 1e-5);
        }
        // The player still carries the sideways velocity from the last pass when the tooltip is
        // built. The first tooltip line is the mining bonus as a signed whole percent; 1.2 gives
        // "+20% Mining Speed".
        assertEquals(String.format("%+.0f%% Mining Speed", (expected[0] - 1) * 100),
                TestKit.tooltip(TEIModifierIds.KINETIC, tool, player, TooltipKey.SHIFT).get(0));
    }

    @Test
    void desperateGrantsHasteWhenHurtWhichSpeedsAttackAndDraw() {
        Modifier desperate = TestKit.modifier(TEIModifierIds.DESPERATE);
        ToolStack armor = TestKit.tool(TEIModifierIds.DESPERATE, 2, TinkerTags.Items.ARMOR);
        var entry = armor.getModifier(TEIModifierIds.DESPERATE);
        Player player = new Player(new ServerLevel());
        var onAttacked = desperate.getHook(ModifierHooks.ON_ATTACKED);

        // A hit of zero damage must not grant Haste.
        onAttacked.onAttacked(armor, entry, new EquipmentContext(player), EquipmentSlot.CHEST, HIT, 0f, true);
        assertFalse(player.m_21023_(MobEffects.f_19598_), "a zero-damage hit grants nothing");
        onAttacked.onAttacked(armor, entry, new EquipmentContext(player), EquipmentSlot.CHEST, HIT, 4f, true);
        var haste = player.m_21124_(MobEffects.f_19598_);
        // Amplifier 1 at modifier level 2, matching quick draw's amplifier 0 at level 1 below.
        assertEquals(1, haste.m_19564_());
        assertEquals(TEIConfig.DESPERATE_DURATION.get(), haste.m_19557_());

        ConditionalStatModifierHook stats = desperate.getHook(ModifierHooks.CONDITIONAL_STAT);
        // Unlike kinetic's boosts, this one is not multiplied by the level of 2: it is the flat 1
        // + config.
        float boosted = 1 + TEIConfig.DESPERATE_SPEED_BONUS.get().floatValue();
        assertEquals(boosted, stats.modifyStat(armor, entry, player, ToolStats.ATTACK_SPEED, 1f, 1f), 1e-5);
        assertEquals(boosted, stats.modifyStat(armor, entry, player, ToolStats.DRAW_SPEED, 1f, 1f), 1e-5);
        // Mining speed is outside the boost and must come back exactly as given.
        assertEquals(1f, stats.modifyStat(armor, entry, player, ToolStats.MINING_SPEED, 1f, 1f));
    }

    @Test
    void quickDrawNeedsALongUseThenSpeedsEffectiveMiningAndAttacks() {
        Modifier quickDraw = TestKit.modifier(TEIModifierIds.QUICK_DRAW);
        ToolStack bow = TestKit.tool(TEIModifierIds.QUICK_DRAW, 1, TinkerTags.Items.RANGED);
        var entry = bow.getModifier(TEIModifierIds.QUICK_DRAW);
        Player player = new Player(new ServerLevel());
        // afterStopUsing gets the full use time and the time left, so 72000 - 5 means 5 ticks of
        // use and 72000 - 20 means 20.
        var using = quickDraw.getHook(ModifierHooks.TOOL_USING);

        using.afterStopUsing(bow, entry, player, 72000, 72000 - 5, entry);
        assertFalse(player.m_21023_(MobEffects.f_19598_), "a 5-tick tap grants nothing");
        using.afterStopUsing(bow, entry, player, 72000, 72000 - 20, entry);
        var haste = player.m_21124_(MobEffects.f_19598_);
        assertEquals(0, haste.m_19564_());
        assertEquals(TEIConfig.QUICK_DRAW_DURATION.get(), haste.m_19557_());

        float boosted = 1 + TEIConfig.QUICK_DRAW_SPEED_BONUS.get().floatValue();
        BreakSpeedModifierHook breakSpeed = quickDraw.getHook(ModifierHooks.BREAK_SPEED);
        // With the mining flagged effective, the base of 2 is multiplied by the boost; for
        // example, a bonus of 0.25 gives 2.5.
        assertEquals(2 * boosted, breakSpeed.modifyBreakSpeed(bow, entry, new BreakSpeedContext(new PlayerEvent.BreakSpeed(player, 2f), Direction.UP, true, 1f), 2f), 1e-5);
        // With the mining flagged not effective, the speed must stay exactly 2.
        assertEquals(2f, breakSpeed.modifyBreakSpeed(bow, entry, new BreakSpeedContext(new PlayerEvent.BreakSpeed(player, 2f), Direction.UP, false, 1f), 2f));
        assertEquals(boosted, quickDraw.getHook(ModifierHooks.CONDITIONAL_STAT)
                .modifyStat(bow, entry, player, ToolStats.ATTACK_SPEED, 1f, 1f), 1e-5);
    }

    @Test
    void spammableTradesDamageForSpeedInTheMainHandOnly() {
        Modifier spammable = TestKit.modifier(TEIModifierIds.SPAMMABLE);
        ToolStack sword = TestKit.tool(TEIModifierIds.SPAMMABLE, 1, TinkerTags.Items.MELEE);
        var entry = sword.getModifier(TEIModifierIds.SPAMMABLE);
        // Every equipment slot is tried, and the map collects whatever the hook adds; a second
        // modifier for the same attribute would overwrite the first.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Map<Attribute, AttributeModifier> added = new HashMap<>();
            spammable.getHook(ModifierHooks.ATTRIBUTES).addAttributes(sword, entry, slot, added::put);
            if (slot != EquipmentSlot.MAINHAND) {
                // The slot's string from m_20751_ labels the failure when an off-hand or armor
                // slot gets any attribute.
                assertTrue(added.isEmpty(), slot.m_20751_());
                continue;
            }
            // The modifier amounts in the main hand equal the config values directly, with no
            // scaling.
            assertEquals(TEIConfig.SPAMMABLE_ATTACK_SPEED_BONUS.get(), added.get(Attributes.f_22283_).m_22218_());
            assertEquals(TEIConfig.SPAMMABLE_ATTACK_DAMAGE_PENALTY.get(), added.get(Attributes.f_22281_).m_22218_());
        }
    }
}
