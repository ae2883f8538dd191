// Stand-in for Tinkers' AbstractMaterialDataProvider: writes data/<ns>/tinkering/materials/definition/<id>.json.
package slimeknights.tconstruct.library.data.material;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.NotCondition;
import net.minecraftforge.common.crafting.conditions.TagEmptyCondition;

import slimeknights.tconstruct.library.data.GenericDataProvider;
import slimeknights.tconstruct.library.materials.definition.MaterialId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public abstract class AbstractMaterialDataProvider extends GenericDataProvider {
    private final Map<MaterialId, JsonObject> materials = new LinkedHashMap<>();
    private boolean added;

    public AbstractMaterialDataProvider(PackOutput output) { super(output); }

    protected abstract void addMaterials();

    /** The declared materials; the stats and traits providers check theirs against these. */
    public synchronized Set<MaterialId> getMaterialIds() {
        if (!added) {
            added = true;
            addMaterials();
        }
        return materials.keySet();
    }

    /** Stats and traits must cover exactly the declared materials. */
    void checkCovers(String what, Set<MaterialId> given) {
        Set<MaterialId> unknown = new HashSet<>(given), missing = new HashSet<>(getMaterialIds());
        unknown.removeAll(getMaterialIds());
        missing.removeAll(given);
        if (!unknown.isEmpty() || !missing.isEmpty())
            throw new IllegalStateException("Material " + what + ": unknown materials " + unknown + ", materials without " + what + " " + missing);
    }

    protected void addMaterial(MaterialId id, int tier, int order, boolean craftable) {
        addMaterial(id, tier, order, craftable, false, null);
    }

    protected void addMaterial(MaterialId id, int tier, int order, boolean craftable, boolean hidden, ICondition condition) {
        JsonObject json = json("condition", condition == null ? null : condition.toJson(),
                "craftable", craftable, "tier", tier, "sortOrder", order, "hidden", hidden);
        if (materials.put(id, json) != null) throw new IllegalStateException("Duplicate material " + id);
    }

    /** A metal from other mods: present while the forge tag ingots/<path> has items. */
    protected void addCompatMetalMaterial(MaterialId id, int tier, int order) {
        addCompatMaterial(id, tier, order, false, "ingots/" + id.m_135815_());
    }

    /** Present while the forge item tag {@code forge:<tagPath>} has items. */
    protected void addCompatMaterial(MaterialId id, int tier, int order, boolean craftable, String tagPath) {
        // The material is gated on the tag alone. Tinkers' own provider also accepts its config
        // option that forces integration materials on.
        addMaterial(id, tier, order, craftable, false, new NotCondition(new TagEmptyCondition(new ResourceLocation("forge", tagPath))));
    }

    @Override
    protected void generate(Map<Path, JsonElement> files) {
        getMaterialIds();
        materials.forEach((id, json) -> files.put(output.file("data", id, "tinkering/materials/definition"), json));
    }
}
