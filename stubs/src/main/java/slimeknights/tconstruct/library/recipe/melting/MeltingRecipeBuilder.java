// Stand-in for Tinkers' MeltingRecipeBuilder: an item melted into fluid at a temperature.
package slimeknights.tconstruct.library.recipe.melting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.mantle.recipe.helper.FluidOutput;
import slimeknights.mantle.registration.object.FlowingFluidObject;

public class MeltingRecipeBuilder extends AbstractRecipeBuilder {
    private final Ingredient input;
    private final FluidOutput output;
    private final int temperature;
    private final float timeFactor;

    private MeltingRecipeBuilder(Ingredient input, FluidOutput output, int temperature, float timeFactor) {
        this.input = input;
        this.output = output;
        this.temperature = temperature;
        this.timeFactor = timeFactor;
    }

    /** timeFactor scales the melting time (1 for an ingot's worth). */
    public static MeltingRecipeBuilder melting(Ingredient input, FluidOutput output, int temperature, float timeFactor) {
        return new MeltingRecipeBuilder(input, output, temperature, timeFactor);
    }

    /** Temperature is the fluid type's; the time factor follows the amount (90, one ingot, is 1). */
    public static MeltingRecipeBuilder melting(Ingredient input, FlowingFluidObject<?> fluid, int amount) {
        return melting(input, fluid.result(amount), fluid.getType().getTemperature(), amount / 90f);
    }

    @Override
    protected JsonObject toJson() {
        return json("type", "tconstruct:melting", "ingredient", input.toJson(), "result", output.toJson(),
                "temperature", temperature, "time_factor", timeFactor);
    }
}
