// Stand-in for Tinkers' AbstractMaterialSpriteProvider: declares which materials get generated sprites, and how.
package slimeknights.tconstruct.library.client.data.material;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import slimeknights.tconstruct.library.client.data.spritetransformer.GreyToColorMapping;
import slimeknights.tconstruct.library.materials.definition.MaterialVariantId;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;
import slimeknights.tconstruct.tools.stats.GripMaterialStats;
import slimeknights.tconstruct.tools.stats.HandleMaterialStats;
import slimeknights.tconstruct.tools.stats.HeadMaterialStats;
import slimeknights.tconstruct.tools.stats.LimbMaterialStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;
import slimeknights.tconstruct.tools.stats.StatlessMaterialStats;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public abstract class AbstractMaterialSpriteProvider {
    private final Map<MaterialVariantId, MaterialSpriteInfoBuilder> builders = new LinkedHashMap<>();

    public abstract String getName();

    protected abstract void addAllMaterials();

    protected MaterialSpriteInfoBuilder buildMaterial(MaterialVariantId material) {
        MaterialSpriteInfoBuilder builder = new MaterialSpriteInfoBuilder();
        if (builders.put(material, builder) != null) throw new IllegalStateException("Duplicate material sprite " + material);
        return builder;
    }

    /** Every material this provider declares, with its sprite info. */
    public synchronized Map<MaterialVariantId, MaterialSpriteInfo> getMaterials() {
        if (builders.isEmpty()) addAllMaterials();
        Map<MaterialVariantId, MaterialSpriteInfo> infos = new LinkedHashMap<>();
        builders.forEach((id, b) -> infos.put(id, new MaterialSpriteInfo(id, b.variant, List.copyOf(b.stats), b.fallbacks, b.colorMapper)));
        return infos;
    }

    public record MaterialSpriteInfo(MaterialVariantId id, boolean variant, List<MaterialStatsId> statTypes, String[] fallbacks, GreyToColorMapping transformer) {
        public JsonObject toJson() {
            JsonArray stats = new JsonArray();
            statTypes.forEach(s -> stats.add(s.toString()));
            return json("variant", variant, "supported_stats", stats, "transformer", transformer == null ? null : transformer.toJson());
        }
    }

    public static class MaterialSpriteInfoBuilder {
        private boolean variant;
        private final List<MaterialStatsId> stats = new ArrayList<>();
        private String[] fallbacks = new String[0];
        private GreyToColorMapping colorMapper;

        /** A variant of a material: sprites only, no stats of its own. */
        public MaterialSpriteInfoBuilder variant() { variant = true; return this; }

        public MaterialSpriteInfoBuilder meleeHarvest() {
            return stats(HeadMaterialStats.ID, HandleMaterialStats.ID, StatlessMaterialStats.BINDING.getIdentifier());
        }

        public MaterialSpriteInfoBuilder ranged() { return stats(LimbMaterialStats.ID, GripMaterialStats.ID); }

        public MaterialSpriteInfoBuilder armor() {
            return stats(PlatingMaterialStats.HELMET.getId(), PlatingMaterialStats.CHESTPLATE.getId(), PlatingMaterialStats.LEGGINGS.getId(),
                    PlatingMaterialStats.BOOTS.getId(), PlatingMaterialStats.SHIELD.getId(), StatlessMaterialStats.MAILLE.getIdentifier());
        }

        public MaterialSpriteInfoBuilder shieldCore() { return stats(StatlessMaterialStats.SHIELD_CORE.getIdentifier()); }

        private MaterialSpriteInfoBuilder stats(MaterialStatsId... ids) {
            stats.addAll(List.of(ids));
            return this;
        }

        public MaterialSpriteInfoBuilder fallbacks(String... fallbacks) { this.fallbacks = fallbacks; return this; }

        public MaterialSpriteInfoBuilder colorMapper(GreyToColorMapping mapping) { this.colorMapper = mapping; return this; }
    }
}
