// Stand-in for Tinkers' HeadMaterialStats: durability, mining speed and tier, attack of a tool head.
package slimeknights.tconstruct.tools.stats;

import com.google.gson.JsonObject;

import java.util.Locale;

import net.minecraft.world.item.Tiers;

import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record HeadMaterialStats(int durability, float miningSpeed, Tiers tier, float attack) implements IMaterialStats {
    public static final MaterialStatsId ID = new MaterialStatsId("tconstruct", "head");

    @Override public MaterialStatsId getIdentifier() { return ID; }

    @Override
    public JsonObject toJson() {
        return json("durability", durability, "mining_speed", miningSpeed,
                "mining_tier", "minecraft:" + tier.name().toLowerCase(Locale.ROOT), "melee_attack", attack);
    }
}
