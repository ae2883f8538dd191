// Stand-in for Minecraft's RecipeProvider: writes each saved recipe to data/<ns>/recipes/<path>.json.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Map<Path, JsonObject> files = new LinkedHashMap<>();
        m_245200_(r -> {
            // Only each recipe's JSON is written here; Minecraft's provider also saves the
            // recipe's advancement file, which this stub skips.
            if (files.put(output.file("data", r.getId(), "recipes"), r.serialize()) != null)
                throw new IllegalStateException("Duplicate recipe " + r.getId());
        });
        return DataProvider.saveAll(cache, files);
    }

    @Override
    public String m_6055_() { return "Recipes"; }
}
