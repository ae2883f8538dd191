// Stand-in for Tinkers' ItemCastingRecipeBuilder: fluid poured into a casting table or basin gives an item.
package slimeknights.tconstruct.library.recipe.casting;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.mantle.recipe.data.ItemNameOutput;
import slimeknights.mantle.registration.object.FlowingFluidObject;

public class ItemCastingRecipeBuilder extends AbstractRecipeBuilder {
    private final String type;
    private final ItemNameOutput result;
    private JsonObject fluid, cast;
    private int coolingTime;
    private boolean consumed;

    private ItemCastingRecipeBuilder(String type, ItemNameOutput result) {
        this.type = type;
        this.result = result;
    }

    public static ItemCastingRecipeBuilder tableRecipe(ItemNameOutput result) { return new ItemCastingRecipeBuilder("tconstruct:casting_table", result); }

    public static ItemCastingRecipeBuilder basinRecipe(ItemNameOutput result) { return new ItemCastingRecipeBuilder("tconstruct:casting_basin", result); }

    /** Cooling time (ticks) grows with the fluid type's temperature and the square root of the amount. */
    public ItemCastingRecipeBuilder setFluidAndTime(FlowingFluidObject<?> fluid, int amount) {
        this.fluid = json("fluid", fluid.getId(), "amount", amount);
        this.coolingTime = (int) Math.round(Math.sqrt(amount / 90.0) * fluid.getType().getTemperature() / 20);
        return this;
    }

    public ItemCastingRecipeBuilder setCast(TagKey<Item> cast, boolean consumed) {
        this.cast = json("tag", cast.location());
        this.consumed = consumed;
        return this;
    }

    @Override
    protected JsonObject toJson() {
        if (fluid == null) throw new IllegalStateException("Casting recipe for " + result.name() + " needs a fluid");
        return json("type", type, "cast", cast, "cast_consumed", cast == null ? null : consumed, "fluid", fluid,
                "result", result.toJson(), "cooling_time", coolingTime);
    }
}
