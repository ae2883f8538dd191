// Stand-in for Mantle's FluidDeferredRegister: declares fluid type, still/flowing fluids, block and bucket together.
package slimeknights.mantle.registration.deferred;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import slimeknights.mantle.registration.object.FlowingFluidObject;

public class FluidDeferredRegister {
    private final DeferredRegister<FluidType> types;
    private final DeferredRegister<Fluid> fluids;
    private final DeferredRegister<net.minecraft.world.level.block.Block> blocks;
    private final DeferredRegister<Item> items;
    private final String modId;

    public FluidDeferredRegister(String modId) {
        this.modId = modId;
        types = DeferredRegister.create(ForgeRegistries.FLUID_TYPES, modId);
        fluids = DeferredRegister.create(ForgeRegistries.FLUIDS, modId);
        blocks = DeferredRegister.create(ForgeRegistries.BLOCKS, modId);
        items = DeferredRegister.create(ForgeRegistries.ITEMS, modId);
    }

    public Builder register(String name) { return new Builder(name); }

    public void register(IEventBus bus) {
        types.register(bus);
        fluids.register(bus);
        blocks.register(bus);
        items.register(bus);
    }

    public class Builder {
        private final String name;
        private FluidType.Properties type = FluidType.Properties.create();
        private Function<Supplier<? extends Fluid>, LiquidBlock> block;
        private boolean bucket, commonTag;

        private Builder(String name) { this.name = name; }

        public Builder type(FluidType.Properties properties) { type = properties; return this; }
        public Builder block(Function<Supplier<? extends Fluid>, LiquidBlock> factory) { block = factory; return this; }
        public Builder bucket() { bucket = true; return this; }
        public Builder commonTag() { commonTag = true; return this; }

        public FlowingFluidObject<ForgeFlowingFluid> flowing() {
            FluidType.Properties typeProperties = type;
            RegistryObject<FluidType> fluidType = types.register(name, () -> new FluidType(typeProperties));
            // Registry objects are lookups by id, so the two forms can name each other before either exists.
            RegistryObject<ForgeFlowingFluid> still = RegistryObject.create(new ResourceLocation(modId, name), ForgeRegistries.FLUIDS);
            RegistryObject<ForgeFlowingFluid> flowing = RegistryObject.create(new ResourceLocation(modId, "flowing_" + name), ForgeRegistries.FLUIDS);
            ForgeFlowingFluid.Properties properties = new ForgeFlowingFluid.Properties(fluidType, still, flowing);
            fluids.register(name, () -> new ForgeFlowingFluid(properties, true));
            fluids.register("flowing_" + name, () -> new ForgeFlowingFluid(properties, false));
            RegistryObject<LiquidBlock> liquidBlock = null;
            if (block != null) {
                Function<Supplier<? extends Fluid>, LiquidBlock> factory = block;
                liquidBlock = blocks.register(name, () -> factory.apply(still));
                properties.block(liquidBlock);
            }
            RegistryObject<Item> bucketItem = null;
            if (bucket) {
                // It uses default item properties, so this bucket stacks to 64 and leaves nothing
                // behind when crafted. Mantle's buckets stack to one and return an empty bucket.
                bucketItem = items.register(name + "_bucket", () -> new BucketItem(still, new Item.Properties()));
                properties.bucket(bucketItem);
            }
            return new FlowingFluidObject<>(still.getId(), fluidType, still, flowing, liquidBlock, bucketItem, commonTag);
        }
    }
}
