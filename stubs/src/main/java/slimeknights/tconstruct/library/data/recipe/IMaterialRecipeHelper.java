// Stand-in for Tinkers' IMaterialRecipeHelper: material, metal and compat melting/casting recipe shorthands.
package slimeknights.tconstruct.library.data.recipe;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;
import slimeknights.mantle.recipe.data.IRecipeHelper;
import slimeknights.mantle.recipe.helper.FluidOutput;
import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.materials.definition.MaterialVariantId;
import slimeknights.tconstruct.library.recipe.casting.material.MaterialFluidRecipeBuilder;
import slimeknights.tconstruct.library.recipe.melting.MaterialMeltingRecipeBuilder;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public interface IMaterialRecipeHelper extends IRecipeHelper {
    /** {@code needed} of the input give {@code value} units of the material. */
    default void materialRecipe(Consumer<FinishedRecipe> consumer, MaterialVariantId material, Ingredient input, int value, int needed, String saveName) {
        consumer.accept(AbstractRecipeBuilder.finished(location(saveName), json("type", "tconstruct:material",
                "ingredient", input.toJson(), "value", value, "needed", needed, "result", material)));
    }

    /** Ingot (1), nugget (1 per 9) and block (9) recipes from forge tags ingots/, nuggets/, storage_blocks/<name>; optional ones load only while their tag has items. */
    default void metalMaterialRecipe(Consumer<FinishedRecipe> consumer, MaterialVariantId material, String folder, String name, boolean optional) {
        String[][] forms = {{"ingots", "ingot", "1", "1"}, {"nuggets", "nugget", "1", "9"}, {"storage_blocks", "block", "9", "1"}};
        for (String[] f : forms) {
            String tag = f[0] + "/" + name;
            Ingredient input = Ingredient.m_204132_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", tag)));
            materialRecipe(optional ? withCondition(consumer, tagCondition(tag)) : consumer, material, input,
                    Integer.parseInt(f[2]), Integer.parseInt(f[3]), folder + name + "/" + f[1]);
        }
    }

    /** Part casting and melting for a material with an existing fluid (90 per unit at the fluid's temperature), while forge ingots/<material> has items. */
    default void compatMeltingCasting(Consumer<FinishedRecipe> consumer, MaterialId material, FlowingFluidObject<?> fluid, String folder) {
        Consumer<FinishedRecipe> wrapped = withCondition(consumer, tagCondition("ingots/" + material.m_135815_()));
        TagKey<Fluid> tag = fluid.getForgeTag();
        int temperature = fluid.getType().getTemperature();
        MaterialFluidRecipeBuilder.material(material).setFluid(tag, 90).setTemperature(temperature).save(wrapped, location(folder + "casting/" + material.m_135815_()));
        MaterialMeltingRecipeBuilder.material(material, temperature, FluidOutput.fromTag(tag, 90)).save(wrapped, location(folder + "melting/" + material.m_135815_()));
    }
}
