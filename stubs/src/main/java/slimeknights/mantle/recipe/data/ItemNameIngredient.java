// Stand-in for Mantle's ItemNameIngredient: matches an item by its id, even from a mod that is absent.
package slimeknights.mantle.recipe.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class ItemNameIngredient extends Ingredient {
    private ItemNameIngredient(ResourceLocation name) {
        super(AbstractRecipeBuilder.json("type", "mantle:item_name", "item", name));
    }

    public static ItemNameIngredient from(ResourceLocation name) { return new ItemNameIngredient(name); }
}
