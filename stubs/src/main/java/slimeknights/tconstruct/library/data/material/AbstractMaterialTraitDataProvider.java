// Stand-in for Tinkers' AbstractMaterialTraitDataProvider: writes data/<ns>/tinkering/materials/traits/<id>.json.
package slimeknights.tconstruct.library.data.material;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;

import slimeknights.tconstruct.library.data.GenericDataProvider;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;
import slimeknights.tconstruct.library.modifiers.ModifierId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public abstract class AbstractMaterialTraitDataProvider extends GenericDataProvider {
    private final AbstractMaterialDataProvider materials;
    private final Map<MaterialId, JsonObject> traits = new LinkedHashMap<>();

    public AbstractMaterialTraitDataProvider(PackOutput output, AbstractMaterialDataProvider materials) {
        super(output);
        this.materials = materials;
    }

    protected abstract void addMaterialTraits();

    private JsonArray list(JsonObject parent, String key) {
        if (!parent.has(key)) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    private void add(JsonArray list, ModifierId... modifiers) {
        for (ModifierId modifier : modifiers) list.add(json("name", modifier, "level", 1));
    }

    /** Traits for every stat type without its own list. */
    protected void addDefaultTraits(MaterialId id, ModifierId... modifiers) {
        add(list(traits.computeIfAbsent(id, k -> new JsonObject()), "default"), modifiers);
    }

    protected void addTraits(MaterialId id, MaterialStatsId statType, ModifierId... modifiers) {
        JsonObject json = traits.computeIfAbsent(id, k -> new JsonObject());
        if (!json.has("perStat")) json.add("perStat", new JsonObject());
        add(list(json.getAsJsonObject("perStat"), statType.toString()), modifiers);
    }

    /** An empty default list: only stat types given their own traits get any. */
    protected void noTraits(MaterialId id) { addDefaultTraits(id); }

    @Override
    protected void generate(Map<Path, JsonElement> files) {
        traits.clear();
        addMaterialTraits();
        materials.checkCovers("traits", traits.keySet());
        traits.forEach((id, json) -> files.put(output.file("data", id, "tinkering/materials/traits"), json));
    }
}
