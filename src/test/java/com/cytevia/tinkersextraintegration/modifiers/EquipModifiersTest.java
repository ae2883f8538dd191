/*
 * Tests armor modifiers in two ways. The first is their equip and unequip hooks, called directly
 * with a slot in an EquipmentChangeContext; the test then reads the entity's resulting attribute
 * value. The second is the effect filters, where the armor stack is equipped on the entity and the
 * entity's own effect call decides whether an effect lands. Expected numbers are built from
 * TEIConfig values, so they follow the configuration. The 0.1 and 0.08 factors are the base values
 * the assertions expect before any bonus.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Expedience, emergency exit, ultra density (equip hooks) and the effect filters non-toxic and cleansing cowl. */
class EquipModifiersTest {
    @BeforeAll
    static void start() {
        TestKit.start();
    }

    /**
     * Tags the tool as armor, so hooks that require armor accept it.
     */
    private static ToolStack armor(ModifierId id, int level) {
        return TestKit.tool(id, level, TinkerTags.Items.ARMOR);
    }

    /**
     * Runs the modifier's EQUIPMENT_CHANGE hook for one slot: equip true calls onEquip, false
     * calls onUnequip. Both get the modifier entry read from the tool.
     */
    private static void change(ModifierId id, ToolStack tool, LivingEntity entity, EquipmentSlot slot, boolean equip) {
        EquipmentChangeModifierHook hook = TestKit.modifier(id).getHook(ModifierHooks.EQUIPMENT_CHANGE);
        EquipmentChangeContext context = new EquipmentChangeContext(entity, slot);
        if (equip) hook.onEquip(tool, tool.getModifier(id), context);
        else hook.onUnequip(tool, tool.getModifier(id), context);
    }

    private static double value(LivingEntity entity, Attribute attribute) {
        return entity.m_21051_(attribute).m_22135_();
    }

    @Test
    void expedienceGivesTheSpeedAttributeAndAddsItDirectlyOnlyForArmorSlots() {
        ToolStack boots = armor(TEIModifierIds.EXPEDIENCE, 2);
        Map<Attribute, AttributeModifier> added = new HashMap<>();
        // The ATTRIBUTES hook hands each modifier to the map's put, so a second entry for the same
        // attribute would replace the first.
        TestKit.modifier(TEIModifierIds.EXPEDIENCE).getHook(ModifierHooks.ATTRIBUTES)
                .addAttributes(boots, boots.getModifier(TEIModifierIds.EXPEDIENCE), EquipmentSlot.FEET, added::put);
        // Level 2 doubles the configured per-level bonus.
        double bonus = 2 * TEIConfig.EXPEDIENCE_SPEED_BONUS.get();
        assertEquals(bonus, added.get(Attributes.f_22279_).m_22218_(), 1e-9);

        Player player = new Player(new ServerLevel());
        // Equipping the feet twice must not stack, and a main-hand equip must add nothing. With a
        // bonus of 0.2 the result is 0.1 × 1.2 = 0.12.
        change(TEIModifierIds.EXPEDIENCE, boots, player, EquipmentSlot.FEET, true);
        change(TEIModifierIds.EXPEDIENCE, boots, player, EquipmentSlot.FEET, true);
        change(TEIModifierIds.EXPEDIENCE, boots, player, EquipmentSlot.MAINHAND, true);
        assertEquals(0.1 * (1 + bonus), value(player, Attributes.f_22279_), 1e-9);
        // One unequip brings the value back to the base, which shows that the repeated equip left
        // no second copy.
        change(TEIModifierIds.EXPEDIENCE, boots, player, EquipmentSlot.FEET, false);
        assertEquals(0.1, value(player, Attributes.f_22279_), 1e-9);
    }

    @Test
    void emergencyExitAddsSpeedPerSlotOnlyWhenEquippedAtLowHealth() {
        ToolStack piece = armor(TEIModifierIds.EMERGENCY_EXIT, 2);
        double bonus = 2 * TEIConfig.EMERGENCY_EXIT_SPEED_BONUS.get();
        Player player = new Player(new ServerLevel());
        // Both equips below happen at this health, twice the configured threshold, and both are
        // expected to add a bonus.
        player.m_21153_((float) (TEIConfig.EMERGENCY_EXIT_HEALTH_THRESHOLD.get() * 2));
        change(TEIModifierIds.EMERGENCY_EXIT, piece, player, EquipmentSlot.FEET, true);
        change(TEIModifierIds.EMERGENCY_EXIT, piece, player, EquipmentSlot.CHEST, true);
        // Each slot adds its own share multiplicatively on the base: a bonus of 0.2 per slot gives
        // 0.1 × (1 + 0.4) = 0.14.
        assertEquals(0.1 * (1 + 2 * bonus), value(player, Attributes.f_22279_), 1e-9);

        // At 20.5 health the legs equip adds nothing. Unequipping the feet still removes the feet
        // bonus, so only the chest bonus stays.
        player.m_21153_(20.5f);
        change(TEIModifierIds.EMERGENCY_EXIT, piece, player, EquipmentSlot.LEGS, true);
        change(TEIModifierIds.EMERGENCY_EXIT, piece, player, EquipmentSlot.FEET, false);
        assertEquals(0.1 * (1 + bonus), value(player, Attributes.f_22279_), 1e-9, "only the chest bonus stays");

        // The tooltip prints the level-scaled bonus as a signed whole percent, so 0.3 becomes
        // "+30% Low Health Speed".
        assertEquals(List.of(String.format("%+.0f%% Low Health Speed", bonus * 100)), TestKit.tooltip(TEIModifierIds.EMERGENCY_EXIT, piece, null, TooltipKey.SHIFT));
    }

    @Test
    void ultraDensityAddsGravityAndKnockbackResistancePerSlot() {
        ToolStack piece = armor(TEIModifierIds.ULTRA_DENSITY, 2);
        double gravity = 2 * TEIConfig.ULTRA_DENSITY_GRAVITY_BONUS.get();
        double knockback = 2 * TEIConfig.ULTRA_DENSITY_KNOCKBACK_RESISTANCE.get();
        Player player = new Player(new ServerLevel());
        change(TEIModifierIds.ULTRA_DENSITY, piece, player, EquipmentSlot.HEAD, true);
        change(TEIModifierIds.ULTRA_DENSITY, piece, player, EquipmentSlot.LEGS, true);
        // Gravity scales its base per slot, while the knockback value is the plain sum of the slot
        // shares. Example: a configured 0.05 gives 0.1 per slot at level 2, and 0.2 for two slots.
        assertEquals(0.08 * (1 + 2 * gravity), value(player, ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        assertEquals(2 * knockback, value(player, Attributes.f_22278_), 1e-9);

        // Unequipping one slot removes only that slot's share of both attributes.
        change(TEIModifierIds.ULTRA_DENSITY, piece, player, EquipmentSlot.HEAD, false);
        assertEquals(0.08 * (1 + gravity), value(player, ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        assertEquals(knockback, value(player, Attributes.f_22278_), 1e-9);

        List<String> lines = TestKit.tooltip(TEIModifierIds.ULTRA_DENSITY, piece, null, TooltipKey.SHIFT);
        assertEquals(2, lines.size());
        // Only the order and the suffixes of the two lines are checked, not their numbers.
        assertTrue(lines.get(0).endsWith("% Gravity") && lines.get(1).endsWith(" Knockback Resistance"), lines.toString());
    }

    @Test
    void nonToxicReplacesPoisonOnAWearerWithAShorterOneAndPassesOtherEffects() {
        // The wearer has the armor in the legs slot. The bare entity has none and acts as the
        // control.
        LivingEntity wearer = new LivingEntity(new ServerLevel()) {};
        wearer.m_8061_(EquipmentSlot.LEGS, armor(TEIModifierIds.NON_TOXIC, 1).createStack());
        LivingEntity bare = new LivingEntity(new ServerLevel()) {};

        // The incoming poison is refused, yet a poison is present afterwards with the amplifier
        // kept and the duration scaled. Example: a multiplier of 0.5 gives (int) (201 × 0.5) =
        // 100, because the cast drops the half tick.
        assertFalse(wearer.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 201, 1)), "the original poison is denied");
        MobEffectInstance poison = wearer.m_21124_(MobEffects.f_19614_);
        assertEquals((int) (201 * TEIConfig.NON_TOXIC_DURATION_MULTIPLIER.get()), poison.m_19557_());
        assertEquals(1, poison.m_19564_());

        // A different effect lands on the wearer with its full 200.
        assertTrue(wearer.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1)));
        assertEquals(200, wearer.m_21124_(MobEffects.f_19597_).m_19557_());
        // Without the armor, poison keeps its full length.
        assertTrue(bare.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200)));
        assertEquals(200, bare.m_21124_(MobEffects.f_19614_).m_19557_());
    }

    @Test
    void cleansingCowlDeniesHarmfulEffectsToAWearerAndAllowsBeneficialOnes() {
        Player player = new Player(new ServerLevel());
        player.m_8061_(EquipmentSlot.HEAD, armor(TEIModifierIds.CLEANSING_COWL, 1).createStack());

        // The harmful effect is refused and absent afterwards. The beneficial one is accepted and
        // present.
        assertFalse(player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200)));
        assertFalse(player.m_21023_(MobEffects.f_19597_));
        assertTrue(player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200)));
        assertTrue(player.m_21023_(MobEffects.f_19605_));
    }
}
