// Stand-in for Tinkers' PlatingMaterialStats: armor plating stats for each armor slot and the shield.
package slimeknights.tconstruct.tools.stats;

import com.google.gson.JsonObject;

import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.library.materials.stats.MaterialStatType;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record PlatingMaterialStats(MaterialStatType type, float durabilityFactor, float armor, float toughness, float knockbackResistance) implements IMaterialStats {
    public static final MaterialStatType HELMET = MaterialStatType.of("plating_helmet");
    public static final MaterialStatType CHESTPLATE = MaterialStatType.of("plating_chestplate");
    public static final MaterialStatType LEGGINGS = MaterialStatType.of("plating_leggings");
    public static final MaterialStatType BOOTS = MaterialStatType.of("plating_boots");
    public static final MaterialStatType SHIELD = MaterialStatType.of("plating_shield");

    @Override public MaterialStatsId getIdentifier() { return type.getId(); }

    @Override
    public JsonObject toJson() {
        return json("durability_factor", durabilityFactor, "armor", armor, "toughness", toughness, "knockback_resistance", knockbackResistance);
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private float durabilityFactor, toughness, knockbackResistance;
        private float boots, leggings, chestplate, helmet;

        public Builder durabilityFactor(float value) { durabilityFactor = value; return this; }

        public Builder armor(float boots, float leggings, float chestplate, float helmet) {
            this.boots = boots;
            this.leggings = leggings;
            this.chestplate = chestplate;
            this.helmet = helmet;
            return this;
        }

        public Builder toughness(float value) { toughness = value; return this; }

        public Builder knockbackResistance(float value) { knockbackResistance = value; return this; }

        private PlatingMaterialStats of(MaterialStatType type, float armor) {
            return new PlatingMaterialStats(type, durabilityFactor, armor, toughness, knockbackResistance);
        }

        /** Helmet, chestplate, leggings, boots and shield plating; the shield has no armor value. */
        public IMaterialStats[] buildAll() {
            return new IMaterialStats[] {of(HELMET, helmet), of(CHESTPLATE, chestplate), of(LEGGINGS, leggings), of(BOOTS, boots), of(SHIELD, 0)};
        }
    }
}
