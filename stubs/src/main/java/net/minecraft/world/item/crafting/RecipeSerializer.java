// Stand-in for Minecraft's RecipeSerializer: reads a recipe from its JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends CustomRecipe> {
    T m_6729_(ResourceLocation id, JsonObject json);
}
