// Stand-in for Minecraft's FinishedRecipe: a recipe id and its JSON, ready to be written.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation getId();

    JsonObject serialize();
}
