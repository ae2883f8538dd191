/*
 * Combines one tool carrying the SPELLBOUND modifier with one SpellParchment in a crafting grid,
 * writing the parchment's spell data and spell name into the tool's persistent data.
 * getRelevantInputs is the shared gate: matches and assemble each call it again and then check
 * Spell.isValid, and assemble additionally needs the parchment's tag entry under the caster's tag
 * ID. The overridden m_ methods cast their Container to CraftingContainer and delegate to matches
 * and assemble, while m_7707_ ties the recipe to the serializer registered in
 * TEIRecipeSerializers.
 */
package com.cytevia.tinkersextraintegration.recipe;

import com.hollingsworth.arsnouveau.api.spell.ISpellCaster;
import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.util.CasterUtil;
import com.hollingsworth.arsnouveau.common.items.SpellParchment;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class SpellboundScrollRecipe extends CustomRecipe {

    /**
     * Keys in the tool's persistent data: the first holds the compound taken from the parchment,
     * the second the spell name string.
     */
    private static final ResourceLocation SPELL_DATA_KEY = ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "spell_data");
    private static final ResourceLocation SPELL_NAME_KEY = ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "spell_name");

    public SpellboundScrollRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    /**
     * Returns null unless the grid holds exactly one SpellParchment and exactly one other stack,
     * and that other stack has a SPELLBOUND level above zero. A second parchment, a second tool or
     * a stack without the modifier fails at once. Stacks for which m_41619_ is true are skipped.
     */
    @Nullable
    protected ToolAndScroll getRelevantInputs(CraftingContainer inv) {
        ItemStack tool = null;
        ItemStack scroll = null;

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;

            if (stack.m_41720_() instanceof SpellParchment) {
                if (scroll != null) return null;
                scroll = stack;
            } else {
                ToolStack toolStack = ToolStack.from(stack);
                // Any non-parchment stack must carry the modifier; one that doesn't rejects the
                // whole grid rather than being ignored.
                if (toolStack.getModifierLevel(TEIModifierIds.SPELLBOUND) <= 0) {
                    return null;
                }
                if (tool != null) return null;
                tool = stack;
            }
        }

        if (tool == null || scroll == null) return null;
        return new ToolAndScroll(tool, scroll);
    }

    /**
     * A parchment whose spell is not valid never matches, even when the tool and scroll pass
     * getRelevantInputs.
     */
    public boolean matches(CraftingContainer inv, Level level) {
        ToolAndScroll inputs = getRelevantInputs(inv);
        if (inputs == null) return false;

        ISpellCaster caster = CasterUtil.getCaster(inputs.scroll);
        Spell spell = caster.getSpell();
        return spell.isValid();
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess access) {
        ToolAndScroll inputs = getRelevantInputs(inv);
        if (inputs == null) return ItemStack.f_41583_;

        ISpellCaster caster = CasterUtil.getCaster(inputs.scroll);
        Spell spell = caster.getSpell();
        if (!spell.isValid()) return ItemStack.f_41583_;

        String spellName = caster.getSpellName();
        // Null or empty names fall back to a fixed label, so the stored name string is never
        // empty.
        if (spellName == null || spellName.isEmpty()) {
            spellName = "Unnamed Spell";
        }

        // The spell compound is looked up in the parchment's tag under the caster's tag ID as a
        // string; if it is absent, the craft yields f_41583_ even though matches returned true.
        ResourceLocation tagId = caster.getTagID();
        CompoundTag scrollTag = inputs.scroll.m_41784_();

        // 10 is the compound tag type
        if (!scrollTag.m_128425_(tagId.toString(), 10)) {
            return ItemStack.f_41583_;
        }

        CompoundTag spellData = scrollTag.m_128469_(tagId.toString());

        // The result is built from a ToolStack made from the input tool, and both keys are written
        // to its persistent data before createStack produces the output.
        ToolStack toolStack = ToolStack.copyFrom(inputs.tool);
        toolStack.getPersistentData().put(SPELL_DATA_KEY, spellData.m_6426_());
        toolStack.getPersistentData().putString(SPELL_NAME_KEY, spellName);

        return toolStack.createStack();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return TEIRecipeSerializers.SPELLBOUND_SCROLL_RECIPE.get();
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return assemble((CraftingContainer) container, registryAccess);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }

    protected record ToolAndScroll(ItemStack tool, ItemStack scroll) {}
}
