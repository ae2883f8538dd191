// Stand-in for Tinkers' StatlessMaterialStats: stat types a material supports without values.
package slimeknights.tconstruct.tools.stats;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

public enum StatlessMaterialStats implements IMaterialStats {
    BINDING("binding"), MAILLE("maille"), SHIELD_CORE("shield_core");

    private final MaterialStatsId id;

    StatlessMaterialStats(String path) { this.id = new MaterialStatsId("tconstruct", path); }

    @Override public MaterialStatsId getIdentifier() { return id; }

    @Override public JsonObject toJson() { return new JsonObject(); }
}
