// Stand-in for Tinkers' AbstractMaterialStatsDataProvider: writes data/<ns>/tinkering/materials/stats/<id>.json.
package slimeknights.tconstruct.library.data.material;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;

import slimeknights.tconstruct.library.data.GenericDataProvider;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public abstract class AbstractMaterialStatsDataProvider extends GenericDataProvider {
    private final AbstractMaterialDataProvider materials;
    private final Map<MaterialId, JsonObject> stats = new LinkedHashMap<>();

    public AbstractMaterialStatsDataProvider(PackOutput output, AbstractMaterialDataProvider materials) {
        super(output);
        this.materials = materials;
    }

    protected abstract void addMaterialStats();

    protected void addMaterialStats(MaterialId id, IMaterialStats... values) {
        JsonObject json = stats.computeIfAbsent(id, k -> new JsonObject());
        for (IMaterialStats stat : values) json.add(stat.getIdentifier().toString(), stat.toJson());
    }

    /** Plating for the four armor slots and the shield, plus the statless types given. */
    protected void addArmorShieldStats(MaterialId id, PlatingMaterialStats.Builder plating, IMaterialStats... others) {
        addMaterialStats(id, plating.buildAll());
        addMaterialStats(id, others);
    }

    @Override
    protected void generate(Map<Path, JsonElement> files) {
        stats.clear();
        addMaterialStats();
        materials.checkCovers("stats", stats.keySet());
        stats.forEach((id, json) -> files.put(output.file("data", id, "tinkering/materials/stats"), json("stats", json)));
    }
}
