// Stand-in for Tinkers' LimbMaterialStats: durability, draw speed, velocity and accuracy of a bow limb.
package slimeknights.tconstruct.tools.stats;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record LimbMaterialStats(int durability, float drawSpeed, float velocity, float accuracy) implements IMaterialStats {
    public static final MaterialStatsId ID = new MaterialStatsId("tconstruct", "limb");

    @Override public MaterialStatsId getIdentifier() { return ID; }

    @Override
    public JsonObject toJson() {
        return json("durability", durability, "draw_speed", drawSpeed, "velocity", velocity, "accuracy", accuracy);
    }
}
