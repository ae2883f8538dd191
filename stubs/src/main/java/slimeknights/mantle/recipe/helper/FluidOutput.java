// Stand-in for Mantle's FluidOutput: a recipe's fluid result, a fluid or a fluid tag with an amount.
package slimeknights.mantle.recipe.helper;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;

public class FluidOutput {
    private final Fluid fluid;
    private final TagKey<Fluid> tag;
    private final int amount;

    private FluidOutput(Fluid fluid, TagKey<Fluid> tag, int amount) {
        this.fluid = fluid;
        this.tag = tag;
        this.amount = amount;
    }

    public static FluidOutput fromFluid(Fluid fluid, int amount) { return new FluidOutput(fluid, null, amount); }

    public static FluidOutput fromTag(TagKey<Fluid> tag, int amount) { return new FluidOutput(null, tag, amount); }

    public int getAmount() { return amount; }

    public JsonObject toJson() {
        if (tag != null) return AbstractRecipeBuilder.json("tag", tag.location(), "amount", amount);
        ResourceLocation id = ForgeRegistries.FLUIDS.getKey(fluid);
        if (id == null) throw new IllegalStateException("Unregistered fluid in output: " + fluid);
        return AbstractRecipeBuilder.json("fluid", id, "amount", amount);
    }
}
