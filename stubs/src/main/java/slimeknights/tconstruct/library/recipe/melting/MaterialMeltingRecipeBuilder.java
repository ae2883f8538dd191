// Stand-in for Tinkers' MaterialMeltingRecipeBuilder: any part of a material melts into this fluid.
package slimeknights.tconstruct.library.recipe.melting;

import com.google.gson.JsonObject;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.mantle.recipe.helper.FluidOutput;
import slimeknights.tconstruct.library.materials.definition.MaterialId;

public class MaterialMeltingRecipeBuilder extends AbstractRecipeBuilder {
    private final MaterialId material;
    private final int temperature;
    private final FluidOutput result;

    private MaterialMeltingRecipeBuilder(MaterialId material, int temperature, FluidOutput result) {
        this.material = material;
        this.temperature = temperature;
        this.result = result;
    }

    public static MaterialMeltingRecipeBuilder material(MaterialId material, int temperature, FluidOutput result) {
        return new MaterialMeltingRecipeBuilder(material, temperature, result);
    }

    @Override
    protected JsonObject toJson() {
        return json("type", "tconstruct:material_melting", "input", material, "temperature", temperature, "result", result.toJson());
    }
}
