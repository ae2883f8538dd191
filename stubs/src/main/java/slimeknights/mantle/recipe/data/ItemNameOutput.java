// Stand-in for Mantle's ItemNameOutput: a recipe result named by item id.
package slimeknights.mantle.recipe.data;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record ItemNameOutput(ResourceLocation name) {
    public static ItemNameOutput fromName(ResourceLocation name) { return new ItemNameOutput(name); }

    public JsonObject toJson() { return AbstractRecipeBuilder.json("item", name); }
}
