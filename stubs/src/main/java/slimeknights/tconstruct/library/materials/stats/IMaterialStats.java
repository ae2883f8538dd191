// Stand-in for Tinkers' IMaterialStats: one stat type's values for a material.
package slimeknights.tconstruct.library.materials.stats;

import com.google.gson.JsonObject;

public interface IMaterialStats {
    MaterialStatsId getIdentifier();

    JsonObject toJson();
}
