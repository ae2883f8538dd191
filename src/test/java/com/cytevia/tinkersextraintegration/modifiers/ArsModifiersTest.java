/*
 * Exercises three Ars Nouveau integration modifiers by calling their hooks directly. Before each
 * test, ars_nouveau is marked loaded and ReactiveCaster.CASTS is emptied, so recorded casts start
 * from zero. Mana siphon is checked on kills and block breaks, mana reserves on equip and unequip
 * per slot, and spellbound on hits, right-clicks and tooltips. Restarting through TestKit.start()
 * with no mods mid-test shows an effect stops once Ars Nouveau is not marked loaded.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.common.spell.casters.ReactiveCaster;
import com.hollingsworth.arsnouveau.setup.registry.ModPotions;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.interaction.InteractionSource;
import slimeknights.tconstruct.library.tools.context.*;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Ars Nouveau integrations: mana siphon, mana reserves, spellbound. */
class ArsModifiersTest {
    /**
     * Shared server level; the player on it is the default caster and wearer.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeEach
    void start() {
        TestKit.start("ars_nouveau");
        // Without this, casts recorded by earlier tests would break the isEmpty checks.
        ReactiveCaster.CASTS.clear();
    }

    /** Whether a level 2 siphon hit leaving the target at this health gave the attacker mana regen II. */
    private boolean siphonHit(float targetHealth) {
        // A fresh attacker per call, so an effect left by an earlier call cannot make this one
        // pass.
        Player attacker = new Player(level);
        LivingEntity target = new LivingEntity(level) {};
        // Health 0 marks a killed target and 10 one that survives.
        target.m_21153_(targetHealth);
        ToolStack tool = TestKit.tool(MANA_SIPHON, 2);
        TestKit.modifier(MANA_SIPHON).getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, tool.getModifier(MANA_SIPHON), new ToolAttackContext(attacker, target, false), 5f);
        MobEffectInstance regen = attacker.m_21124_(ModPotions.MANA_REGEN_EFFECT.get());
        // Amplifier 1 is level II, matching the tool's level 2, and the duration must equal the
        // configured value exactly.
        return regen != null && regen.m_19557_() == TEIConfig.MANA_SIPHON_DURATION.get() && regen.m_19564_() == 1;
    }

    @Test
    void manaSiphonGivesManaRegenOnKillsAndEffectiveBreaksWithArsOnly() {
        assertFalse(siphonHit(10f));
        // Only the hit that leaves the target at 0 health gives regen.
        assertTrue(siphonHit(0f));

        ToolStack tool = TestKit.tool(MANA_SIPHON, 1);
        // Both effective values are tried; regen must appear only when the break was effective.
        for (boolean effective : new boolean[] {false, true}) {
            Player miner = new Player(level);
            TestKit.modifier(MANA_SIPHON).getHook(ModifierHooks.BLOCK_BREAK).afterBlockBreak(tool, tool.getModifier(MANA_SIPHON), new ToolHarvestContext(miner, effective));
            assertEquals(effective, miner.m_21023_(ModPotions.MANA_REGEN_EFFECT.get()));
        }

        // Restarting with no mods listed turns Ars off, and the same lethal hit then gives
        // nothing.
        TestKit.start();
        assertFalse(siphonHit(0f));
    }

    /**
     * A fresh stack is built on each call, so equip and unequip can only match by player and slot,
     * not by stack identity.
     */
    private void change(EquipmentSlot slot, int lvl, boolean equip) {
        ToolStack tool = TestKit.tool(MANA_RESERVES, lvl);
        var hook = TestKit.modifier(MANA_RESERVES).getHook(ModifierHooks.EQUIPMENT_CHANGE);
        if (equip) hook.onEquip(tool, tool.getModifier(MANA_RESERVES), new EquipmentChangeContext(player, slot));
        else hook.onUnequip(tool, tool.getModifier(MANA_RESERVES), new EquipmentChangeContext(player, slot));
    }

    @Test
    void manaReservesAddsMaxManaPerSlotAndRemovesOnlyThatSlots() {
        AttributeInstance maxMana = player.m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.max_mana")));
        double perLevel = TEIConfig.MANA_RESERVES_MANA_PER_LEVEL.get();
        change(EquipmentSlot.HEAD, 2, true);
        // Equipping HEAD twice still counts once: with CHEST at level 1 the total is 3 per-level
        // units (2 + 1), not 5.
        change(EquipmentSlot.HEAD, 2, true);
        change(EquipmentSlot.CHEST, 1, true);
        assertEquals(3 * perLevel, maxMana.m_22135_(), 1e-6);
        change(EquipmentSlot.HEAD, 2, false);
        // Unequipping HEAD removes its 2 units and keeps the 1 from CHEST.
        assertEquals(perLevel, maxMana.m_22135_(), 1e-6);

        TestKit.start();
        change(EquipmentSlot.LEGS, 4, true);
        // With Ars off, equipping LEGS at level 4 leaves the total at one unit.
        assertEquals(perLevel, maxMana.m_22135_(), 1e-6);
    }

    private static final String[] GLYPHS = {"ars_nouveau:glyph_projectile", "ars_nouveau:glyph_ignite"};

    /** A spellbound tool holding a fireball spell; improved casting 3 makes every roll cast. */
    private static ToolStack spellTool(boolean offCasting, String name) {
        ToolStack tool = TestKit.tool(SPELLBOUND, 1);
        tool.addModifier(IMPROVED_CASTING, 3);
        if (offCasting) tool.addModifier(OFF_CASTING, 1);
        if (name != null) {
            // Spell data and name go under separate persistent-data keys; a null name leaves both
            // unset.
            tool.getPersistentData().put(new ResourceLocation("tinkersextraintegration", "spell_data"), new Spell(name, GLYPHS).serialize());
            tool.getPersistentData().putString(new ResourceLocation("tinkersextraintegration", "spell_name"), name);
        }
        return tool;
    }

    private void spellHit(ToolStack tool, float dealt) {
        TestKit.modifier(SPELLBOUND).getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, tool.getModifier(SPELLBOUND), new ToolAttackContext(player, new LivingEntity(level) {}, false), dealt);
    }

    private static InteractionResult rightClick(ToolStack tool, Player user) {
        return TestKit.modifier(SPELLBOUND).getHook(ModifierHooks.GENERAL_INTERACT).onToolUse(tool, tool.getModifier(SPELLBOUND), user, InteractionHand.OFF_HAND, InteractionSource.RIGHT_CLICK);
    }

    @Test
    void spellboundCastsOnHitsOrWithOffCastingOnRightClickAndNamesTheSpell() {
        // A hit dealing 0 damage, a tool with no stored spell, and a right-click without off
        // casting must each leave the cast list empty.
        spellHit(spellTool(false, "Fireball"), 0f);
        spellHit(spellTool(false, null), 5f);
        assertEquals(InteractionResult.PASS, rightClick(spellTool(false, "Fireball"), player));
        assertTrue(ReactiveCaster.CASTS.isEmpty());

        spellHit(spellTool(false, "Fireball"), 5f);
        assertSame(player, ReactiveCaster.CASTS.get(0).caster());
        // The recorded spell keeps the two given glyphs in order.
        assertEquals(List.of(GLYPHS), ReactiveCaster.CASTS.remove(0).spell().glyphs());

        ToolStack off = spellTool(true, "Fireball");
        spellHit(off, 5f);
        // With off casting, hits no longer cast.
        assertTrue(ReactiveCaster.CASTS.isEmpty());
        // A player on a Level created with true gets SUCCESS, yet no cast is recorded.
        assertEquals(InteractionResult.SUCCESS, rightClick(off, new Player(new Level(true))));
        assertTrue(ReactiveCaster.CASTS.isEmpty());
        assertEquals(InteractionResult.CONSUME, rightClick(off, player));
        // The server-side click returns CONSUME and casts with the main hand, though it came from
        // the off hand.
        assertEquals(InteractionHand.MAIN_HAND, ReactiveCaster.CASTS.get(0).hand());

        // the tooltip names the spell with shift held
        assertEquals(List.of(), TestKit.tooltip(SPELLBOUND, spellTool(false, "Fireball"), player, TooltipKey.NORMAL));
        assertEquals(List.of("Bound spell: Fireball"), TestKit.tooltip(SPELLBOUND, spellTool(false, "Fireball"), player, TooltipKey.SHIFT));
        // An empty name reads as no spell bound.
        assertEquals(List.of("No spell bound"), TestKit.tooltip(SPELLBOUND, spellTool(false, ""), player, TooltipKey.SHIFT));
    }
}
