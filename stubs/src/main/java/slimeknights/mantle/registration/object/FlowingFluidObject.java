// Stand-in for Mantle's FlowingFluidObject: a registered fluid's still and flowing forms, type, block, bucket and common tag.
package slimeknights.mantle.registration.object;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import slimeknights.mantle.recipe.helper.FluidOutput;

public class FlowingFluidObject<F extends ForgeFlowingFluid> implements Supplier<F> {
    private final ResourceLocation id;
    private final Supplier<? extends F> still, flowing;
    private final Supplier<? extends FluidType> type;
    private final Supplier<? extends LiquidBlock> block;
    private final Supplier<? extends Item> bucket;
    private final boolean commonTag;

    public FlowingFluidObject(ResourceLocation id, Supplier<? extends FluidType> type, Supplier<? extends F> still, Supplier<? extends F> flowing,
                              Supplier<? extends LiquidBlock> block, Supplier<? extends Item> bucket, boolean commonTag) {
        this.id = id;
        this.type = type;
        this.still = still;
        this.flowing = flowing;
        this.block = block;
        this.bucket = bucket;
        this.commonTag = commonTag;
    }

    public ResourceLocation getId() { return id; }
    @Override public F get() { return still.get(); }
    public F getFlowing() { return flowing.get(); }
    public FluidType getType() { return type.get(); }
    public LiquidBlock getBlock() { return block == null ? null : block.get(); }
    public Item getBucket() { return bucket == null ? null : bucket.get(); }

    /** The common tag forge:<name>, or null when the fluid was declared without one. */
    public TagKey<Fluid> getForgeTag() {
        return commonTag ? TagKey.m_203882_(Registries.f_256808_, new ResourceLocation("forge", id.m_135815_())) : null;
    }

    public FluidOutput result(int amount) { return FluidOutput.fromFluid(get(), amount); }
}
