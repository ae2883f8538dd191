// Stand-in for Forge's TagEmptyCondition: true when the item tag has no entries.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record TagEmptyCondition(ResourceLocation tag) implements ICondition {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "forge:tag_empty");
        json.addProperty("tag", tag.toString());
        return json;
    }
}
