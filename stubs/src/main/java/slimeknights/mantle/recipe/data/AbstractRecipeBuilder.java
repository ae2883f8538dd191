// Stand-in for Mantle's AbstractRecipeBuilder: builders turn into a JSON recipe saved under an id.
package slimeknights.mantle.recipe.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractRecipeBuilder {
    /** The whole recipe JSON, "type" included. */
    protected abstract JsonObject toJson();

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        consumer.accept(finished(id, toJson()));
    }

    public static FinishedRecipe finished(ResourceLocation id, JsonObject json) {
        return new FinishedRecipe() {
            @Override public ResourceLocation getId() { return id; }
            @Override public JsonObject serialize() { return json.deepCopy(); }
        };
    }

    /** JSON object from key, value pairs; null values are left out, ids and others become strings. */
    public static JsonObject json(Object... keyValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement e) json.add(key, e);
            else if (v instanceof Number n) json.addProperty(key, n);
            else if (v instanceof Boolean b) json.addProperty(key, b);
            else if (v != null) json.addProperty(key, v.toString());
        }
        return json;
    }
}
