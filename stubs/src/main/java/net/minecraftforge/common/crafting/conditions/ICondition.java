// Stand-in for Forge's ICondition: a load condition written into a generated file.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public interface ICondition {
    JsonObject toJson();
}
