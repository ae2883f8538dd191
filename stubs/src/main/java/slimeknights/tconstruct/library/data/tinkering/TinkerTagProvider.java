// Shared base of the Tinkers tag provider stand-ins: writes data/<tag ns>/tags/<folder>/<tag path>.json.
package slimeknights.tconstruct.library.data.tinkering;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import slimeknights.tconstruct.library.data.GenericDataProvider;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public abstract class TinkerTagProvider<T> extends GenericDataProvider {
    private final String folder;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected TinkerTagProvider(PackOutput output, String folder) {
        super(output);
        this.folder = folder;
    }

    protected abstract void addTags();

    protected TagAppender tag(TagKey<T> tag) { return new TagAppender(tags.computeIfAbsent(tag, k -> new JsonArray())); }

    /**
     * Only optional entries can be added, unlike Minecraft's TagAppender, which also adds required
     * entries and nested tags.
     */
    public record TagAppender(JsonArray values) {
        /** Entries that are skipped, not an error, when absent at load. */
        public TagAppender addOptional(ResourceLocation... ids) {
            for (ResourceLocation id : ids) values.add(json("id", id, "required", false));
            return this;
        }
    }

    @Override
    protected void generate(Map<Path, JsonElement> files) {
        tags.clear();
        addTags();
        tags.forEach((tag, values) -> files.put(output.file("data", tag.location(), "tags/" + folder), json("replace", false, "values", values)));
    }
}
