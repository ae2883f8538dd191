// Stand-in for Tinkers' AbstractMaterialRenderInfoProvider: writes assets/<ns>/tinkering/materials/<material>.json, a variant as <material>/<variant>.json.
package slimeknights.tconstruct.library.client.data.material;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.library.client.data.material.AbstractMaterialSpriteProvider.MaterialSpriteInfo;
import slimeknights.tconstruct.library.data.GenericDataProvider;
import slimeknights.tconstruct.library.materials.definition.MaterialVariantId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

/** Materials the sprite provider declares get its fallbacks (unless set here) and its generator info. */
public abstract class AbstractMaterialRenderInfoProvider extends GenericDataProvider {
    private final AbstractMaterialSpriteProvider sprites;
    private final Map<MaterialVariantId, RenderInfoBuilder> infos = new LinkedHashMap<>();

    public AbstractMaterialRenderInfoProvider(PackOutput output, AbstractMaterialSpriteProvider sprites, ExistingFileHelper existingFileHelper) {
        super(output);
        this.sprites = sprites;
    }

    protected abstract void addMaterialRenderInfo();

    protected RenderInfoBuilder buildRenderInfo(MaterialVariantId material) {
        return infos.computeIfAbsent(material, k -> new RenderInfoBuilder());
    }

    public static class RenderInfoBuilder {
        private Integer color;
        private String[] fallbacks;

        public RenderInfoBuilder color(int color) { this.color = color; return this; }

        public RenderInfoBuilder fallbacks(String... fallbacks) { this.fallbacks = fallbacks; return this; }
    }

    @Override
    protected void generate(Map<Path, JsonElement> files) {
        infos.clear();
        addMaterialRenderInfo();
        Map<MaterialVariantId, MaterialSpriteInfo> generated = sprites == null ? Map.of() : sprites.getMaterials();
        generated.keySet().forEach(this::buildRenderInfo);
        infos.forEach((id, b) -> {
            MaterialSpriteInfo sprite = generated.get(id);
            String[] fallbacks = b.fallbacks != null ? b.fallbacks : sprite != null ? sprite.fallbacks() : new String[0];
            JsonArray fallbackList = new JsonArray();
            for (String f : fallbacks) fallbackList.add(f);
            files.put(output.file("assets", id.getLocation('/'), "tinkering/materials"), json(
                    "color", b.color == null ? null : String.format("%06X", b.color), "fallbacks", fallbackList,
                    "generator", sprite == null ? null : sprite.toJson()));
        });
    }
}
