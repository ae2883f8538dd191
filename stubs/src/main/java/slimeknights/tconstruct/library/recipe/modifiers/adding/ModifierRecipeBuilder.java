// Stand-in for Tinkers' ModifierRecipeBuilder: items that add a modifier to tools in a tag, and its salvage recipe.
package slimeknights.tconstruct.library.recipe.modifiers.adding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.SlotType;

public class ModifierRecipeBuilder extends AbstractRecipeBuilder {
    private final ModifierId modifier;
    private final JsonArray inputs = new JsonArray();
    private TagKey<Item> tools;
    private int maxLevel;
    private JsonObject slots;

    private ModifierRecipeBuilder(ModifierId modifier) { this.modifier = modifier; }

    public static ModifierRecipeBuilder modifier(ModifierId modifier) { return new ModifierRecipeBuilder(modifier); }

    public ModifierRecipeBuilder setTools(TagKey<Item> tools) { this.tools = tools; return this; }

    public ModifierRecipeBuilder addInput(Ingredient input) { inputs.add(input.toJson()); return this; }

    public ModifierRecipeBuilder addInput(TagKey<Item> tag) { return addInput(Ingredient.m_204132_(tag)); }

    public ModifierRecipeBuilder setMaxLevel(int maxLevel) { this.maxLevel = maxLevel; return this; }

    public ModifierRecipeBuilder setSlots(SlotType type, int count) { slots = json(type.getName(), count); return this; }

    private JsonObject common(String type) {
        if (tools == null) throw new IllegalStateException("Modifier recipe for " + modifier + " needs a tools tag");
        return json("type", type, "tools", json("tag", tools.location()), "slots", slots, "max_level", maxLevel > 0 ? maxLevel : null);
    }

    /** Writes the salvage recipe (what removing the modifier gives back); the builder goes on. */
    public ModifierRecipeBuilder saveSalvage(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = common("tconstruct:modifier_salvage");
        json.addProperty("modifier", modifier.toString());
        consumer.accept(finished(id, json));
        return this;
    }

    @Override
    protected JsonObject toJson() {
        JsonObject json = common("tconstruct:modifier");
        json.add("inputs", inputs);
        json.add("result", json("name", modifier, "level", 1));
        return json;
    }
}
