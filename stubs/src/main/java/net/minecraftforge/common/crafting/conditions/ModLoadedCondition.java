// Stand-in for Forge's ModLoadedCondition: true when the named mod is loaded.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public record ModLoadedCondition(String modid) implements ICondition {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "forge:mod_loaded");
        json.addProperty("modid", modid);
        return json;
    }
}
