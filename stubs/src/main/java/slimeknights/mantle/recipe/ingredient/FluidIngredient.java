// Stand-in for Mantle's FluidIngredient: an amount of any fluid in a tag.
package slimeknights.mantle.recipe.ingredient;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;

public record FluidIngredient(TagKey<Fluid> tag, int amount) {
    public static FluidIngredient of(TagKey<Fluid> tag, int amount) { return new FluidIngredient(tag, amount); }

    public JsonObject toJson() { return AbstractRecipeBuilder.json("tag", tag.location(), "amount", amount); }
}
