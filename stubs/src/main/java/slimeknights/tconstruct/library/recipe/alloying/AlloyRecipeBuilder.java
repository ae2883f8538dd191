// Stand-in for Tinkers' AlloyRecipeBuilder: fluids mixed in the smeltery into one fluid.
package slimeknights.tconstruct.library.recipe.alloying;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.mantle.recipe.ingredient.FluidIngredient;
import slimeknights.mantle.registration.object.FlowingFluidObject;

public class AlloyRecipeBuilder extends AbstractRecipeBuilder {
    private final FlowingFluidObject<?> fluid;
    private final int amount;
    private final JsonArray inputs = new JsonArray();

    private AlloyRecipeBuilder(FlowingFluidObject<?> fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public static AlloyRecipeBuilder alloy(FlowingFluidObject<?> fluid, int amount) { return new AlloyRecipeBuilder(fluid, amount); }

    public AlloyRecipeBuilder addInput(FluidIngredient input) {
        inputs.add(input.toJson());
        return this;
    }

    /** The smeltery must reach the result fluid type's temperature. */
    @Override
    protected JsonObject toJson() {
        return json("type", "tconstruct:alloy", "inputs", inputs, "result", json("fluid", fluid.getId(), "amount", amount),
                "temperature", fluid.getType().getTemperature());
    }
}
