// Stand-in for Tinkers' HandleMaterialStats: multipliers a handle applies to a tool's stats.
package slimeknights.tconstruct.tools.stats;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record HandleMaterialStats(float durability, float attackDamage, float attackSpeed, float miningSpeed) implements IMaterialStats {
    public static final MaterialStatsId ID = new MaterialStatsId("tconstruct", "handle");

    @Override public MaterialStatsId getIdentifier() { return ID; }

    @Override
    public JsonObject toJson() {
        return json("durability", durability, "attack_damage", attackDamage, "attack_speed", attackSpeed, "mining_speed", miningSpeed);
    }

    /** Values given are the multipliers themselves (1 = unchanged). */
    public static Builder multipliers() { return new Builder(false); }

    /** Values given are percent changes (0.05 = +5%), stored as the multiplier 1 + value. */
    public static Builder percents() { return new Builder(true); }

    public static class Builder {
        private final boolean percent;
        private float durability = 1, attackDamage = 1, attackSpeed = 1, miningSpeed = 1;

        private Builder(boolean percent) { this.percent = percent; }

        private float v(float value) { return percent ? 1 + value : value; }

        public Builder durability(float value) { durability = v(value); return this; }

        public Builder attackDamage(float value) { attackDamage = v(value); return this; }

        public Builder attackSpeed(float value) { attackSpeed = v(value); return this; }

        public Builder miningSpeed(float value) { miningSpeed = v(value); return this; }

        public HandleMaterialStats build() { return new HandleMaterialStats(durability, attackDamage, attackSpeed, miningSpeed); }
    }
}
