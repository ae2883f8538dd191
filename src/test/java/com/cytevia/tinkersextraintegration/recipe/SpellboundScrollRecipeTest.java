/*
 * Tests the spellbound scroll crafting recipe as the game loads it. The recipe is parsed once from
 * the bundled JSON into a static field that every test shares. A grid holding one spellbound tool
 * and one parchment with a valid spell matches. Assembling it gives a tool whose persistent data
 * holds the serialized spell and its name. Each other grid tried here neither matches nor
 * assembles to anything but an empty stack.
 */
package com.cytevia.tinkersextraintegration.recipe;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.SPELLBOUND;
import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.tinkersextraintegration.TestKit;
import com.hollingsworth.arsnouveau.ArsNouveau;
import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;
import com.hollingsworth.arsnouveau.api.util.CasterUtil;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

import slimeknights.tconstruct.library.tools.nbt.*;

class SpellboundScrollRecipeTest {
    /**
     * A named spell with two glyphs.
     */
    private static final Spell FIREBALL = new Spell("Fireball", "ars_nouveau:glyph_projectile", "ars_nouveau:glyph_ignite");
    private static SpellboundScrollRecipe recipe;
    private final Level level = new Level(false);

    /** The recipe as the game loads it: the shipped JSON read by the registered serializer. */
    @BeforeAll
    static void start() throws Exception {
        TestKit.start("ars_nouveau");
        // The JSON is read from the classpath; if it is missing, the stream is null and the reader
        // throws, so setup fails.
        try (Reader json = new InputStreamReader(SpellboundScrollRecipeTest.class.getResourceAsStream("/data/tinkersextraintegration/recipes/spellbound_scroll.json"))) {
            recipe = TEIRecipeSerializers.SPELLBOUND_SCROLL_RECIPE.get().m_6729_(new ResourceLocation("tinkersextraintegration", "spellbound_scroll"),
                    JsonParser.parseReader(json).getAsJsonObject());
        }
        // The parsed recipe must report the same registered serializer that read it.
        assertSame(TEIRecipeSerializers.SPELLBOUND_SCROLL_RECIPE.get(), recipe.m_7707_());
    }

    private static ItemStack parchment(Spell spell) {
        ItemStack stack = new ItemStack(ArsNouveau.SPELL_PARCHMENT.get());
        ((SpellCaster) CasterUtil.getCaster(stack)).setSpell(spell);
        return stack;
    }

    private static ItemStack tool(int spellbound) {
        // Level 0 is used below for a tool that must not match.
        return TestKit.tool(SPELLBOUND, spellbound).createStack();
    }

    private static TransientCraftingContainer grid(ItemStack... stacks) {
        TransientCraftingContainer grid = new TransientCraftingContainer(3, 3);
        // Stacks go into slots 0, 2 and 4, which are the top-left, top-right and centre cells. The
        // items are never adjacent, so a match cannot rely on their position.
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(i * 2, stacks[i]);
        return grid;
    }

    @Test
    void toolAndValidScrollGiveTheToolCarryingSpellDataAndName() {
        // The second spell has no name but one glyph, so the result should fall back to "Unnamed
        // Spell".
        for (Spell spell : new Spell[] {FIREBALL, new Spell("", "ars_nouveau:glyph_touch")}) {
            TransientCraftingContainer grid = grid(parchment(spell), tool(1));
            assertTrue(recipe.m_5818_(grid, level));
            // No registry access is passed when assembling.
            ItemStack result = recipe.m_5874_(grid, null);
            assertEquals(1, ToolStack.from(result).getModifierLevel(SPELLBOUND));
            ModDataNBT data = ToolStack.from(result).getPersistentData();
            assertEquals(spell.serialize(), data.get(new ResourceLocation("tinkersextraintegration", "spell_data"), (t, k) -> t.m_128469_(k)));
            assertEquals(spell.name().isEmpty() ? "Unnamed Spell" : spell.name(), data.getString(new ResourceLocation("tinkersextraintegration", "spell_name")));
        }
        // The recipe needs two stacks, so it fits a 1-by-2 grid but not a 1-by-1 grid.
        assertTrue(recipe.m_8004_(1, 2));
        assertFalse(recipe.m_8004_(1, 1));
    }

    @Test
    void badGridsNeitherMatchNorAssemble() {
        // Cases in order: two tools, two parchments, a non-tool item, a tool without the modifier,
        // a spell with no glyphs, a tool alone and a parchment alone.
        for (TransientCraftingContainer grid : List.of(
                grid(tool(1), tool(1), parchment(FIREBALL)),
                grid(tool(1), parchment(FIREBALL), parchment(FIREBALL)),
                grid(new ItemStack(Items.f_42398_), parchment(FIREBALL)),
                grid(tool(0), parchment(FIREBALL)),
                grid(tool(1), parchment(new Spell("Empty"))),
                grid(tool(1)),
                grid(parchment(FIREBALL)))) {
            assertFalse(recipe.m_5818_(grid, level));
            // A grid that does not match must also assemble to an empty stack.
            assertTrue(recipe.m_5874_(grid, null).m_41619_());
        }
    }
}
