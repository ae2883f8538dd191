// Stand-in for Forge's ForgeFlowingFluid: the source or flowing form of a fluid with its type, bucket and block.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;

public class ForgeFlowingFluid extends Fluid {
    private final Properties properties;
    /**
     * Forge uses abstract Source and Flowing subclasses, but here one class holds a flag.
     */
    private final boolean source;

    public ForgeFlowingFluid(Properties properties, boolean source) {
        this.properties = properties;
        this.source = source;
    }

    public boolean isSource() { return source; }
    public FluidType getFluidType() { return properties.type.get(); }
    public Fluid getSource() { return properties.still.get(); }
    public Fluid getFlowing() { return properties.flowing.get(); }
    /**
     * Without a bucket, this gives null, whereas Forge's gives Items.AIR.
     */
    public Item getBucket() { return properties.bucket == null ? null : properties.bucket.get(); }
    public LiquidBlock getBlock() { return properties.block == null ? null : properties.block.get(); }

    public static class Properties {
        private final Supplier<? extends FluidType> type;
        private final Supplier<? extends Fluid> still, flowing;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends LiquidBlock> block;

        public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.type = type;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
    }
}
