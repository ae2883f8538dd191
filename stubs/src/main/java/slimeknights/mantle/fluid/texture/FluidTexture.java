// Stand-in for Mantle's FluidTexture: still/flowing/overlay/camera textures and tint of a fluid.
package slimeknights.mantle.fluid.texture;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

import slimeknights.mantle.recipe.data.AbstractRecipeBuilder;

public record FluidTexture(ResourceLocation still, ResourceLocation flowing, ResourceLocation overlay, ResourceLocation camera, int color) {
    public JsonObject toJson() {
        return AbstractRecipeBuilder.json("still", still, "flowing", flowing, "overlay", overlay, "camera", camera,
                "color", String.format("%08X", color));
    }

    public static class Builder {
        private ResourceLocation still, flowing, overlay, camera;
        private int color = -1;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** Textures {@code <path>still} and {@code <path>flowing}, plus overlay and camera when asked. */
        public Builder textures(ResourceLocation path, boolean overlay, boolean camera) {
            this.still = suffix(path, "still");
            this.flowing = suffix(path, "flowing");
            this.overlay = overlay ? suffix(path, "overlay") : null;
            this.camera = camera ? suffix(path, "camera") : null;
            return this;
        }

        private static ResourceLocation suffix(ResourceLocation path, String name) {
            return new ResourceLocation(path.m_135827_(), path.m_135815_() + name);
        }

        public FluidTexture build() { return new FluidTexture(still, flowing, overlay, camera, color); }
    }
}
