/*
 * Registers the spellbound_scroll recipe serializer in the tinkersextraintegration namespace, the
 * one SpellboundScrollRecipe returns from m_7707_. register must be called with the mod event bus
 * for the entry to be added.
 */
package com.cytevia.tinkersextraintegration.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TEIRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "tinkersextraintegration");

    /**
     * Each recipe is built through the constructor taking an id and a crafting category.
     */
    public static final RegistryObject<SimpleCraftingRecipeSerializer<SpellboundScrollRecipe>> SPELLBOUND_SCROLL_RECIPE =
            RECIPE_SERIALIZERS.register("spellbound_scroll", () -> new SimpleCraftingRecipeSerializer<>(SpellboundScrollRecipe::new));

    public static void register(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }
}
