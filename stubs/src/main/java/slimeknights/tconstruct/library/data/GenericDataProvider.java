// Shared base of the Tinkers data provider stand-ins: collects path -> JSON, then writes them all.
package slimeknights.tconstruct.library.data;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class GenericDataProvider implements DataProvider {
    protected final PackOutput output;

    protected GenericDataProvider(PackOutput output) { this.output = output; }

    /** Fills {@code files} with every file to write. */
    protected abstract void generate(Map<Path, JsonElement> files);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Map<Path, JsonElement> files = new LinkedHashMap<>();
        generate(files);
        return DataProvider.saveAll(cache, files);
    }
}
