// Stand-in for Tinkers' MaterialFluidRecipeBuilder: casting parts of a material from a fluid, optionally over a part of another material.
package slimeknights.tconstruct.library.recipe.casting.material;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.mantle.recipe.ingredient.FluidIngredient;
import slimeknights.tconstruct.library.materials.definition.MaterialId;

public class MaterialFluidRecipeBuilder extends AbstractRecipeBuilder {
    private final MaterialId output;
    private MaterialId input;
    private FluidIngredient fluid;
    private int temperature = -1;

    private MaterialFluidRecipeBuilder(MaterialId output) { this.output = output; }

    public static MaterialFluidRecipeBuilder material(MaterialId output) { return new MaterialFluidRecipeBuilder(output); }

    public MaterialFluidRecipeBuilder setFluid(TagKey<Fluid> tag, int amount) { fluid = FluidIngredient.of(tag, amount); return this; }

    public MaterialFluidRecipeBuilder setTemperature(int temperature) { this.temperature = temperature; return this; }

    /** Composite casting: the part must already be made of this material. */
    public MaterialFluidRecipeBuilder setInputId(MaterialId input) { this.input = input; return this; }

    @Override
    protected JsonObject toJson() {
        if (fluid == null || temperature < 0) throw new IllegalStateException("Material fluid recipe for " + output + " needs a fluid and temperature");
        return json("type", "tconstruct:material_fluid", "input", input, "fluid", fluid.toJson(), "temperature", temperature, "output", output);
    }
}
