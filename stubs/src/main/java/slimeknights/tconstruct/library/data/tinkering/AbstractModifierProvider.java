// Stand-in for Tinkers' AbstractModifierProvider: writes data/<ns>/tinkering/modifiers/<id>.json with the modules.
package slimeknights.tconstruct.library.data.tinkering;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;

import slimeknights.tconstruct.library.data.GenericDataProvider;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public abstract class AbstractModifierProvider extends GenericDataProvider {
    private final Map<ModifierId, ModifierBuilder> modifiers = new LinkedHashMap<>();

    public AbstractModifierProvider(PackOutput output) { super(output); }

    protected abstract void addModifiers();

    protected ModifierBuilder buildModifier(ModifierId id) {
        ModifierBuilder builder = new ModifierBuilder();
        if (modifiers.put(id, builder) != null) throw new IllegalStateException("Duplicate modifier " + id);
        return builder;
    }

    /**
     * Holds only modules, while Tinkers' builder also sets priority, level display and load
     * conditions.
     */
    public static class ModifierBuilder {
        private final JsonArray modules = new JsonArray();

        public ModifierBuilder addModule(ModifierModule module) {
            modules.add(module.toJson());
            return this;
        }
    }

    @Override
    protected void generate(Map<Path, JsonElement> files) {
        modifiers.clear();
        addModifiers();
        modifiers.forEach((id, b) -> files.put(output.file("data", id, "tinkering/modifiers"), json("modules", b.modules)));
    }
}
