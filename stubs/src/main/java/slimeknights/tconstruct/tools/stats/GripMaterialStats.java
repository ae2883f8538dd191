// Stand-in for Tinkers' GripMaterialStats: durability, accuracy and melee damage of a bow grip.
package slimeknights.tconstruct.tools.stats;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record GripMaterialStats(float durability, float accuracy, float meleeDamage) implements IMaterialStats {
    public static final MaterialStatsId ID = new MaterialStatsId("tconstruct", "grip");

    @Override public MaterialStatsId getIdentifier() { return ID; }

    @Override
    public JsonObject toJson() { return json("durability", durability, "accuracy", accuracy, "melee_damage", meleeDamage); }
}
