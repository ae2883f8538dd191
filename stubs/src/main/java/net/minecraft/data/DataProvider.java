// Stand-in for Minecraft's DataProvider: a named generator writing pretty-printed JSON files.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> m_213708_(CachedOutput cache);

    String m_6055_();

    /**
     * Writes synchronously with unsorted keys; Minecraft's version writes on a background executor
     * and sorts object keys.
     */
    static CompletableFuture<?> m_253162_(CachedOutput cache, JsonElement json, Path path) {
        try {
            cache.write(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** Writes every path -> json entry; completes when all are written. */
    static CompletableFuture<?> saveAll(CachedOutput cache, Map<Path, ? extends JsonElement> files) {
        return CompletableFuture.allOf(files.entrySet().stream()
                .map(e -> m_253162_(cache, e.getValue(), e.getKey())).toArray(CompletableFuture[]::new));
    }
}
