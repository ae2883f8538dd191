// Stand-in for Minecraft's FluidState: the fluid at a block, empty in the stand-in level.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean m_76178_() { return this == EMPTY; }
}
