/*
 * Drives three armor modifiers straight through their hooks, on a bare tool stack worn by a player
 * on a server level. The protection tests start from 1 and compare what the PROTECTION hook
 * returns for damage sources built from a type and at most one tag. The volatile-data test seeds
 * one upgrade slot and checks the total after the hook adds its share.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.DOUBLE_LAYERED;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.MASTER_OF_DRAGONS;
import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.UNUSUAL_UPGRADE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Double layered and master of dragons (PROTECTION), unusual upgrade (VOLATILE_DATA). */
class ArmorModifiersTest {
    /**
     * One wearer per test instance; it only supplies the EquipmentContext.
     */
    private final Player wearer = new Player(new ServerLevel());

    @BeforeAll
    static void start() {
        TestKit.start();
    }

    private static DamageSource source(ResourceKey<DamageType> type, TagKey<DamageType> tag) {
        // A null tag gives a source with an empty tag set, so only its type can match.
        return new DamageSource(type, tag == null ? Set.of() : Set.of(tag), null);
    }

    /** The protection value after the modifier's hook, starting from 1. */
    private float protection(ModifierId id, int level, DamageSource source) {
        // Built with no tool tags, so the hook sees the modifier level alone.
        ToolStack armor = TestKit.tool(id, level);
        return TestKit.modifier(id).getHook(ModifierHooks.PROTECTION)
                .getProtectionModifier(armor, armor.getModifier(id), new EquipmentContext(wearer), EquipmentSlot.CHEST, source, 1f);
    }

    @Test
    void doubleLayeredProtectsAgainstFireAndMagicOnlyAndShowsItTranslated() {
        // Level 2 adds twice the configured per-level protection to the starting 1; with a
        // per-level value of 2.5 that gives 6.
        float expected = 1f + (float) (TEIConfig.DOUBLE_LAYERED_PROTECTION.get() * 2);
        assertEquals(expected, protection(DOUBLE_LAYERED, 2, source(DamageTypes.f_268566_, DamageTypeTags.f_268745_)));
        assertEquals(expected, protection(DOUBLE_LAYERED, 2, source(DamageTypes.f_268566_, DamageTypeTags.f_268731_)));
        // The same damage type with a third tag returns the start value unchanged, so the match is
        // decided by tag, not by type.
        assertEquals(1f, protection(DOUBLE_LAYERED, 2, source(DamageTypes.f_268566_, DamageTypeTags.f_268419_)));

        ToolStack armor = TestKit.tool(DOUBLE_LAYERED, 2);
        List<String> tooltip = TestKit.tooltip(DOUBLE_LAYERED, armor, wearer, TooltipKey.SHIFT);
        // The single line is the bonus number, a space, then the label, so it is split at the
        // first space.
        assertEquals(1, tooltip.size());
        String line = tooltip.get(0);
        assertEquals("Magic & Fire Protection", line.substring(line.indexOf(' ') + 1));
        // The number shown is the bonus alone, without the starting 1.
        assertEquals(expected - 1f, Float.parseFloat(line.substring(0, line.indexOf(' '))));
    }

    @Test
    void masterOfDragonsMaxesItsFourSourcesAndPassesOthersThrough() {
        List<DamageSource> shielded = List.of(source(DamageTypes.f_268566_, DamageTypeTags.f_268745_),
                source(DamageTypes.f_268450_, null), source(DamageTypes.f_268585_, null),
                source(DamageTypes.f_268566_, DamageTypeTags.f_268419_));
        // Two of these sources match by tag and two by type alone; each returns Float.MAX_VALUE
        // whatever the incoming 1.
        for (DamageSource source : shielded) assertEquals(Float.MAX_VALUE, protection(MASTER_OF_DRAGONS, 1, source));
        // A source carrying only the other tag passes through as 1.
        assertEquals(1f, protection(MASTER_OF_DRAGONS, 1, source(DamageTypes.f_268566_, DamageTypeTags.f_268731_)));
    }

    @Test
    void unusualUpgradeAddsUpgradeSlotsPerLevel() {
        ToolStack tool = TestKit.tool(UNUSUAL_UPGRADE, 2);
        // One slot is added before the hook, so the result shows the hook adds to the count rather
        // than replacing it: 1 plus 2 at level 2 makes 3.
        tool.getVolatileData().addSlots(SlotType.UPGRADE, 1);
        TestKit.modifier(UNUSUAL_UPGRADE).getHook(ModifierHooks.VOLATILE_DATA)
                .addVolatileData(tool, tool.getModifier(UNUSUAL_UPGRADE), tool.getVolatileData());
        assertEquals(3, tool.getVolatileData().getSlots(SlotType.UPGRADE));
    }
}
