// Stand-in for Minecraft's ParticleTypes: particle ids the project spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final ParticleOptions f_123745_ = new ParticleOptions(new ResourceLocation("minecraft", "f_123745_"));

    public record ParticleOptions(ResourceLocation id) {}
}
