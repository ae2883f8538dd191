// Stand-in for Minecraft's Ingredient: matches items by id or tag; here it only carries its JSON form.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final JsonElement json;

    protected Ingredient(JsonElement json) { this.json = json; }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(entry("tag", tag.location())); }

    public static Ingredient m_43929_(ItemLike... items) {
        JsonArray array = new JsonArray();
        // Air is kept here, whereas Minecraft's Ingredient.of drops empty stacks, so air never
        // reaches its JSON.
        for (ItemLike item : items) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
            if (id == null) throw new IllegalStateException("Unregistered item in ingredient: " + item);
            array.add(entry("item", id));
        }
        return new Ingredient(array.size() == 1 ? array.get(0) : array);
    }

    protected static JsonObject entry(String key, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty(key, id.toString());
        return json;
    }

    public JsonElement toJson() { return json.deepCopy(); }
}
