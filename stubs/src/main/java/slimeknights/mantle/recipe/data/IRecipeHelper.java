// Stand-in for Mantle's IRecipeHelper: recipe ids in the mod's namespace and conditioned consumers.
package slimeknights.mantle.recipe.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public interface IRecipeHelper extends IConditionBuilder {
    String getModId();

    default ResourceLocation location(String path) { return new ResourceLocation(getModId(), path); }

    /** Loads only while the forge item tag {@code forge:<path>} has entries. */
    default ICondition tagCondition(String path) { return not(tagEmpty(new ResourceLocation("forge", path))); }

    /** Every recipe passed on gets these conditions first in its "conditions" array; nesting accumulates. */
    default Consumer<FinishedRecipe> withCondition(Consumer<FinishedRecipe> consumer, ICondition... conditions) {
        return recipe -> {
            JsonObject inner = recipe.serialize();
            JsonArray list = new JsonArray();
            for (ICondition condition : conditions) list.add(condition.toJson());
            if (inner.has("conditions")) list.addAll(inner.remove("conditions").getAsJsonArray());
            JsonObject json = new JsonObject();
            json.add("conditions", list);
            for (Map.Entry<String, JsonElement> e : inner.entrySet()) json.add(e.getKey(), e.getValue());
            consumer.accept(AbstractRecipeBuilder.finished(recipe.getId(), json));
        };
    }
}
