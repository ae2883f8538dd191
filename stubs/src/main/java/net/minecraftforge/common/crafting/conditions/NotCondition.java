// Stand-in for Forge's NotCondition: inverts another condition.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public record NotCondition(ICondition value) implements ICondition {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "forge:not");
        json.add("value", value.toJson());
        return json;
    }
}
