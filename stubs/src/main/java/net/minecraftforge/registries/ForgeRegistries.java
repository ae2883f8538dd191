// Stand-in for Forge's ForgeRegistries: the registries this project reads or fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    /**
     * These start empty, without the vanilla entries that Forge's registries hold.
     */
    public static final IForgeRegistry<FluidType> FLUID_TYPES = create("forge", "fluid_type");
    public static final IForgeRegistry<Fluid> FLUIDS = create("minecraft", "fluid");
    public static final IForgeRegistry<Block> BLOCKS = create("minecraft", "block");
    public static final IForgeRegistry<Item> ITEMS = create("minecraft", "item");
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = create("minecraft", "recipe_serializer");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = create("minecraft", "attribute");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create("minecraft", "mob_effect");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("minecraft", "entity_type");

    /** The order in which the launcher fires registration. */
    public static final List<IForgeRegistry<?>> ALL = List.of(FLUID_TYPES, FLUIDS, BLOCKS, ITEMS, RECIPE_SERIALIZERS, ATTRIBUTES, MOB_EFFECTS, ENTITY_TYPES);

    private static <T> IForgeRegistry<T> create(String namespace, String path) {
        return new ForgeRegistry<>(new ResourceLocation(namespace, path));
    }
}
