// Stand-in for Mantle's AbstractFluidTextureProvider: writes assets/<modid>/mantle/fluid_texture/<fluid>.json.
package slimeknights.mantle.fluid.texture;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import slimeknights.mantle.registration.object.FlowingFluidObject;

public abstract class AbstractFluidTextureProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final Map<ResourceLocation, FluidTexture.Builder> textures = new LinkedHashMap<>();

    public AbstractFluidTextureProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }

    public abstract void addTextures();

    protected FluidTexture.Builder texture(FlowingFluidObject<?> fluid) {
        return textures.computeIfAbsent(fluid.getId(), id -> new FluidTexture.Builder());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        textures.clear();
        addTextures();
        Map<Path, JsonObject> files = new LinkedHashMap<>();
        textures.forEach((id, b) -> files.put(output.file("assets", new ResourceLocation(modId, id.m_135815_()), "mantle/fluid_texture"), b.build().toJson()));
        return DataProvider.saveAll(cache, files);
    }
}
