/*
 * Declares the mod's COMMON configuration: one ForgeConfigSpec whose value handles are all created
 * in a single static initializer and exposed as public constants for the modifier code to read.
 * The builder works like a path. A push opens a named section, the following defineInRange calls
 * add keys with a default and inclusive bounds, and a pop closes the section, so each setting
 * lives under modifiers.<section>.<key>. SPEC is built only after every value is defined, and the
 * entry class registers it with Forge. Durations, amplifiers and counts are IntValue, while
 * chances, multipliers and flat bonuses are DoubleValue.
 */
package com.cytevia.tinkersextraintegration.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TEIConfig {
    /**
     * Built once at the very end of the static block, so it fixes the full key set; a value
     * defined after build() would not be part of the loaded file.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Each handle below is assigned exactly once in the static block; callers read the current
     * setting through get(), which reflects the loaded file rather than only the default.
     */
    public static final ForgeConfigSpec.DoubleValue KINETIC_MOVEMENT_THRESHOLD;
    public static final ForgeConfigSpec.DoubleValue KINETIC_MINING_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue KINETIC_DRAW_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue KINETIC_PROTECTION_BONUS;

    public static final ForgeConfigSpec.DoubleValue MANA_RESERVES_MANA_PER_LEVEL;

    public static final ForgeConfigSpec.IntValue MANA_SIPHON_DURATION;

    public static final ForgeConfigSpec.DoubleValue NON_TOXIC_DURATION_MULTIPLIER;

    public static final ForgeConfigSpec.IntValue DESPERATE_DURATION;
    public static final ForgeConfigSpec.DoubleValue DESPERATE_SPEED_BONUS;

    public static final ForgeConfigSpec.IntValue DEEP_FREEZE_FREEZE_DURATION;
    public static final ForgeConfigSpec.IntValue DEEP_FREEZE_SLOWNESS_DURATION;
    public static final ForgeConfigSpec.IntValue DEEP_FREEZE_BASE_SLOWNESS_AMPLIFIER;

    public static final ForgeConfigSpec.DoubleValue RADIOACTIVE_WITHER_CHANCE;
    public static final ForgeConfigSpec.IntValue RADIOACTIVE_WITHER_DURATION;

    public static final ForgeConfigSpec.DoubleValue EXPEDIENCE_SPEED_BONUS;

    public static final ForgeConfigSpec.IntValue WANDERING_LEVITATION_DURATION;
    public static final ForgeConfigSpec.IntValue WANDERING_MAX_AMPLIFIER;

    public static final ForgeConfigSpec.IntValue DREAD_VOLLEY_BASE_ARROWS;
    public static final ForgeConfigSpec.IntValue DREAD_VOLLEY_ARROWS_PER_FUSILADE;
    public static final ForgeConfigSpec.DoubleValue DREAD_VOLLEY_ARROW_DAMAGE;

    public static final ForgeConfigSpec.IntValue RAMPAGE_MAX_TIER;
    public static final ForgeConfigSpec.IntValue RAMPAGE_TIER_DURATION;
    public static final ForgeConfigSpec.IntValue RAMPAGE_MAX_TIER_DURATION;
    public static final ForgeConfigSpec.DoubleValue RAMPAGE_ATTACK_SPEED_PER_TIER;
    public static final ForgeConfigSpec.DoubleValue RAMPAGE_ATTACK_DAMAGE_PER_TIER;
    public static final ForgeConfigSpec.DoubleValue RAMPAGE_MOVEMENT_SPEED_PER_TIER;
    public static final ForgeConfigSpec.IntValue RAMPAGE_REGEN_DURATION;
    public static final ForgeConfigSpec.IntValue RAMPAGE_REGEN_AMPLIFIER;

    public static final ForgeConfigSpec.DoubleValue SPAMMABLE_ATTACK_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue SPAMMABLE_ATTACK_DAMAGE_PENALTY;

    public static final ForgeConfigSpec.IntValue COPYCAT_EFFECT_DURATION;

    public static final ForgeConfigSpec.DoubleValue POKEPOWER_MINING_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue POKEPOWER_ATTACK_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue POKEPOWER_DRAW_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue POKEPOWER_DAMAGE_BONUS;

    public static final ForgeConfigSpec.IntValue TRI_ATTACK_EFFECT_DURATION;
    public static final ForgeConfigSpec.IntValue TRI_ATTACK_FREEZE_TICKS;
    public static final ForgeConfigSpec.IntValue TRI_ATTACK_SLOWNESS_AMPLIFIER;

    public static final ForgeConfigSpec.DoubleValue MARTIAL_ARTS_DAMAGE_BONUS;

    public static final ForgeConfigSpec.DoubleValue EMERGENCY_EXIT_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue EMERGENCY_EXIT_HEALTH_THRESHOLD;

    public static final ForgeConfigSpec.DoubleValue EXORCISM_BONUS_DAMAGE;
    public static final ForgeConfigSpec.IntValue EXORCISM_FIRE_DURATION;

    public static final ForgeConfigSpec.DoubleValue ULTRA_DENSITY_GRAVITY_BONUS;
    public static final ForgeConfigSpec.DoubleValue ULTRA_DENSITY_KNOCKBACK_RESISTANCE;

    public static final ForgeConfigSpec.IntValue QUICK_DRAW_DURATION;
    public static final ForgeConfigSpec.DoubleValue QUICK_DRAW_SPEED_BONUS;

    public static final ForgeConfigSpec.DoubleValue TOXIC_THORNS_BASE_CHANCE;
    public static final ForgeConfigSpec.IntValue TOXIC_THORNS_DURATION;

    public static final ForgeConfigSpec.DoubleValue DOUBLE_LAYERED_PROTECTION;

    public static final ForgeConfigSpec.DoubleValue RANDOM_CRITS_BASE_CHANCE;

    static {
        // A local builder whose push/pop depth is the only state carried between the definitions
        // that follow.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Outer section: every key below resolves under modifiers, and the final pop just before
        // build() closes it.
        builder.comment("Tinkers' Extra Integration Modifier Configuration")
                .push("modifiers");

        // Each push below is paired with a pop before the next section opens; dropping one would
        // nest the following sections inside this one and move their keys in the file.
        builder.comment("Kinetic Modifier - Boosts stats while moving")
                .push("kinetic");

        // The lower bound 0.001 keeps the threshold above zero; a file value outside 0.001–1.0 is
        // corrected back to the default 0.01 when Forge validates the config.
        KINETIC_MOVEMENT_THRESHOLD = builder
                .comment("Minimum horizontal movement speed to be considered 'moving'")
                .defineInRange("movementThreshold", 0.01, 0.001, 1.0);

        KINETIC_MINING_SPEED_BONUS = builder
                .comment("Mining speed bonus per level while moving (0.15 = 15%)")
                .defineInRange("miningSpeedBonus", 0.15, 0.0, 2.0);

        KINETIC_DRAW_SPEED_BONUS = builder
                .comment("Draw speed bonus per level while moving (0.10 = 10%)")
                .defineInRange("drawSpeedBonus", 0.10, 0.0, 2.0);

        // Unlike the two fractional bonuses above, this is a flat per-level number, so its ceiling
        // is 20.0 rather than 2.0.
        KINETIC_PROTECTION_BONUS = builder
                .comment("Protection bonus per level while moving")
                .defineInRange("protectionBonus", 2.5, 0.0, 20.0);

        builder.pop();

        builder.comment("Mana Reserves Modifier - Grants bonus max mana (Ars Nouveau)")
                .push("mana_reserves");

        // The floor of 1.0 means every level grants at least one point of bonus mana; the default
        // is 5.0.
        MANA_RESERVES_MANA_PER_LEVEL = builder
                .comment("Bonus max mana per level")
                .defineInRange("manaPerLevel", 5.0, 1.0, 100.0);

        builder.pop();

        builder.comment("Mana Siphon Modifier - Grants mana regen on kill/mine (Ars Nouveau)")
                .push("mana_siphon");

        // Ticks run at 20 per second: the default 100 is 5 s, and the range 20–1200 spans 1 s to
        // 60 s. The same 20–1200 range is reused by the desperate, deep_freeze slowness and
        // radioactive durations.
        MANA_SIPHON_DURATION = builder
                .comment("Duration of mana regeneration effect in ticks (20 ticks = 1 second)")
                .defineInRange("duration", 100, 20, 1200);

        builder.pop();

        builder.comment("Non-Toxic Modifier - Reduces Poison/Wither duration")
                .push("non_toxic");

        // Bounded to 0.0–1.0, so read as a multiplier it can only shorten an effect: at the
        // default 0.5, a 200-tick Poison would last 100 ticks.
        NON_TOXIC_DURATION_MULTIPLIER = builder
                .comment("Multiplier for Poison/Wither duration (0.5 = 50% duration, i.e., halved)")
                .defineInRange("durationMultiplier", 0.5, 0.0, 1.0);

        builder.pop();

        builder.comment("Desperate Modifier - Speed boost after taking damage")
                .push("desperate");

        // Key names such as duration and speedBonus repeat across sections; they stay distinct
        // only because each enclosing push gives them their own path, e.g.
        // modifiers.desperate.duration versus modifiers.mana_siphon.duration.
        DESPERATE_DURATION = builder
                .comment("Duration of Haste effect in ticks (20 ticks = 1 second)")
                .defineInRange("duration", 120, 20, 1200);

        DESPERATE_SPEED_BONUS = builder
                .comment("Speed bonus multiplier while effect is active (0.15 = 15%)")
                .defineInRange("speedBonus", 0.15, 0.0, 2.0);

        builder.pop();

        builder.comment("Deep Freeze Modifier - Applies freezing and slowness on hit")
                .push("deep_freeze");

        // Freeze ticks have their own range of 20–600 (1 s to 30 s), narrower than the slowness
        // duration defined next to it.
        DEEP_FREEZE_FREEZE_DURATION = builder
                .comment("Duration of freeze ticks added to target")
                .defineInRange("freezeDuration", 60, 20, 600);

        DEEP_FREEZE_SLOWNESS_DURATION = builder
                .comment("Duration of Slowness effect in ticks (20 ticks = 1 second)")
                .defineInRange("slownessDuration", 100, 20, 1200);

        // Effect amplifiers count from 0, so amplifier 2 is level III; the range 0–10 bounds only
        // this base value.
        DEEP_FREEZE_BASE_SLOWNESS_AMPLIFIER = builder
                .comment("Base Slowness amplifier added to level (2 means level 1 gives Slowness III)")
                .defineInRange("baseSlownessAmplifier", 2, 0, 10);

        builder.pop();

        builder.comment("Radioactive Modifier - Chance to apply Wither on hit")
                .push("radioactive");

        RADIOACTIVE_WITHER_CHANCE = builder
                .comment("Chance to apply Wither effect on hit (0.2 = 20%)")
                .defineInRange("witherChance", 0.2, 0.0, 1.0);

        RADIOACTIVE_WITHER_DURATION = builder
                .comment("Duration of Wither effect in ticks (20 ticks = 1 second)")
                .defineInRange("witherDuration", 100, 20, 1200);

        builder.pop();

        builder.comment("Expedience Modifier - Increases movement speed while held or worn")
                .push("expedience");

        // Capped at 1.0 per level, lower than the 2.0 cap used by most other fractional bonuses in
        // this file.
        EXPEDIENCE_SPEED_BONUS = builder
                .comment("Movement speed bonus per level (0.1 = 10% faster)")
                .defineInRange("speedBonus", 0.1, 0.0, 1.0);

        builder.pop();

        builder.comment("Wandering Modifier - Applies Levitation on hit")
                .push("wandering");

        // Range 20–600 ticks (1 s to 30 s), narrower than the 20–1200 used by several other effect
        // durations.
        WANDERING_LEVITATION_DURATION = builder
                .comment("Duration of Levitation effect in ticks (20 ticks = 1 second)")
                .defineInRange("levitationDuration", 100, 20, 600);

        // Amplifier 0 is Levitation I, so the ceiling of 4 allows up to Levitation V.
        WANDERING_MAX_AMPLIFIER = builder
                .comment("Maximum Levitation amplifier (0 = Levitation I)")
                .defineInRange("maxAmplifier", 0, 0, 4);

        builder.pop();

        builder.comment("Dread Volley Modifier - Causes arrows to rain down on hit")
                .push("dread_volley");

        // Arrows are whole counts, hence IntValue; by the labels, base plus arrowsPerFusilade per
        // level gives 8 + 2 × 4 = 16 arrows at level 2 with the defaults.
        DREAD_VOLLEY_BASE_ARROWS = builder
                .comment("Base number of arrows spawned per hit")
                .defineInRange("baseArrows", 8, 1, 50);

        DREAD_VOLLEY_ARROWS_PER_FUSILADE = builder
                .comment("Additional arrows per Furious Fusilade level")
                .defineInRange("arrowsPerFusilade", 4, 1, 20);

        // The floor of 0.5 keeps each rain arrow's base damage above zero.
        DREAD_VOLLEY_ARROW_DAMAGE = builder
                .comment("Base damage of each rain arrow")
                .defineInRange("arrowDamage", 2.0, 0.5, 10.0);

        builder.pop();

        builder.comment("Rampage Modifier - Killing enemies builds rampage tiers with increasing bonuses")
                .push("rampage");

        // maxTier (1–10) bounds how many stacks the per-tier bonuses below can multiply: at the
        // defaults, tier 5 gives 5 × 3.0 = 15.0 flat damage and 5 × 0.01 = 0.05 movement speed.
        RAMPAGE_MAX_TIER = builder
                .comment("Maximum rampage tier (number of kill stacks)")
                .defineInRange("maxTier", 5, 1, 10);

        RAMPAGE_TIER_DURATION = builder
                .comment("Duration of each tier in ticks before decay (20 ticks = 1 second)")
                .defineInRange("tierDuration", 100, 20, 600);

        // The default of 200 ticks (10 s) is double tierDuration's 100 (5 s), but the two ranges
        // are independent, so the file may set the max-tier duration shorter than a normal tier.
        RAMPAGE_MAX_TIER_DURATION = builder
                .comment("Duration of max tier in ticks (longer to reward reaching max)")
                .defineInRange("maxTierDuration", 200, 20, 1200);

        RAMPAGE_ATTACK_SPEED_PER_TIER = builder
                .comment("Attack speed bonus per tier (0.2 = 20% per tier, so tier 5 = 100%)")
                .defineInRange("attackSpeedPerTier", 0.2, 0.0, 1.0);

        RAMPAGE_ATTACK_DAMAGE_PER_TIER = builder
                .comment("Flat attack damage bonus per tier")
                .defineInRange("attackDamagePerTier", 3.0, 0.0, 20.0);

        // The ceiling of 0.1 per tier is far below the other per-tier caps; even at maxTier 10
        // that totals at most 1.0.
        RAMPAGE_MOVEMENT_SPEED_PER_TIER = builder
                .comment("Movement speed bonus per tier (0.01 = 1% per tier)")
                .defineInRange("movementSpeedPerTier", 0.01, 0.0, 0.1);

        // The default of 40 ticks is 2 s; the range spans 1 s to 10 s.
        RAMPAGE_REGEN_DURATION = builder
                .comment("Duration of Regeneration effect at max tier in ticks")
                .defineInRange("regenDuration", 40, 20, 200);

        // Amplifier 2 is Regeneration III; the ceiling of 5 allows up to Regeneration VI.
        RAMPAGE_REGEN_AMPLIFIER = builder
                .comment("Regeneration amplifier at max tier (2 = Regeneration III)")
                .defineInRange("regenAmplifier", 2, 0, 5);

        builder.pop();

        builder.comment("Spammable Modifier - Doubles attack speed but halves damage (1.8 combat style)")
                .push("spammable");

        // Range 0.0–3.0; by its label 1.0 doubles speed, so the ceiling allows up to four times
        // the base speed.
        SPAMMABLE_ATTACK_SPEED_BONUS = builder
                .comment("Attack speed multiplier bonus (1.0 = double speed, 0.5 = 50% faster)")
                .defineInRange("attackSpeedBonus", 1.0, 0.0, 3.0);

        // Only non-positive values are allowed; the floor of -0.9 stops short of -1.0, which under
        // the label's reading leaves at least 0.1 of the damage.
        SPAMMABLE_ATTACK_DAMAGE_PENALTY = builder
                .comment("Attack damage multiplier penalty (-0.5 = half damage)")
                .defineInRange("attackDamagePenalty", -0.5, -0.9, 0.0);

        builder.pop();

        builder.comment("Copycat Modifier - Applies last received potion effect to target (Alex's Mobs)")
                .push("copycat");

        // The default of 60 ticks is 3 s; the range spans 1 s to 30 s.
        COPYCAT_EFFECT_DURATION = builder
                .comment("Duration of the effect applied to targets in ticks (20 ticks = 1 second)")
                .defineInRange("effectDuration", 60, 20, 600);

        builder.pop();

        builder.comment("PokePower Modifier - Boosts stats while a Pokemon is sent out (Cobblemon)")
                .push("pokepower");

        // All four bonuses in this section share one shape: a per-level fraction from 0.0 to 2.0,
        // defaulting to 0.15 or 0.10.
        POKEPOWER_MINING_SPEED_BONUS = builder
                .comment("Mining speed bonus per level while a Pokemon is out (0.15 = 15%)")
                .defineInRange("miningSpeedBonus", 0.15, 0.0, 2.0);

        POKEPOWER_ATTACK_SPEED_BONUS = builder
                .comment("Attack speed bonus per level while a Pokemon is out (0.10 = 10%)")
                .defineInRange("attackSpeedBonus", 0.10, 0.0, 2.0);

        POKEPOWER_DRAW_SPEED_BONUS = builder
                .comment("Draw speed bonus per level while a Pokemon is out (0.10 = 10%)")
                .defineInRange("drawSpeedBonus", 0.10, 0.0, 2.0);

        POKEPOWER_DAMAGE_BONUS = builder
                .comment("Melee damage bonus per level while a Pokemon is out (0.15 = 15%)")
                .defineInRange("damageBonus", 0.15, 0.0, 2.0);

        builder.pop();

        builder.comment("Tri-Attack Modifier - Randomly ignites, freezes, or slows targets (Cobblemon)")
                .push("tri_attack");

        TRI_ATTACK_EFFECT_DURATION = builder
                .comment("Duration of fire/slowness effects in ticks (20 ticks = 1 second)")
                .defineInRange("effectDuration", 100, 20, 600);

        // Freeze ticks range over 20–400, independent of effectDuration above; the default 140 is
        // 7 s.
        TRI_ATTACK_FREEZE_TICKS = builder
                .comment("Freeze ticks added to target")
                .defineInRange("freezeTicks", 140, 20, 400);

        // 0 is Slowness I, so the ceiling of 4 allows up to Slowness V.
        TRI_ATTACK_SLOWNESS_AMPLIFIER = builder
                .comment("Slowness amplifier (0 = Slowness I, 1 = Slowness II)")
                .defineInRange("slownessAmplifier", 1, 0, 4);

        builder.pop();

        builder.comment("Martial Arts Modifier - Increases unarmed damage (Cobblemon)")
                .push("martial_arts");

        // The floor of 0.5 keeps the bonus positive at every allowed setting.
        MARTIAL_ARTS_DAMAGE_BONUS = builder
                .comment("Bonus punch damage per level")
                .defineInRange("damageBonus", 2.0, 0.5, 10.0);

        builder.pop();

        builder.comment("Emergency Exit Modifier - Speed boost at low health (Cobblemon)")
                .push("emergency_exit");

        // The floor is 0.01 rather than 0.0, so the boost cannot be configured down to nothing.
        EMERGENCY_EXIT_SPEED_BONUS = builder
                .comment("Speed bonus per level when below health threshold (0.15 = 15%)")
                .defineInRange("speedBonus", 0.15, 0.01, 1.0);

        // Measured in hearts, not health points; one heart is two health points, so the default
        // 5.0 matches 10 health and the range of 1–10 hearts matches 2–20 health.
        EMERGENCY_EXIT_HEALTH_THRESHOLD = builder
                .comment("Health threshold in hearts (5 = 5 hearts)")
                .defineInRange("healthThreshold", 5.0, 1.0, 10.0);

        builder.pop();

        builder.comment("Exorcism Modifier - Extra damage to undead and sets them on fire (Cobblemon)")
                .push("exorcism");

        EXORCISM_BONUS_DAMAGE = builder
                .comment("Bonus damage against undead per level")
                .defineInRange("bonusDamage", 4.0, 1.0, 20.0);

        // Unlike the tick durations elsewhere in this file, this one is in whole seconds: the
        // default of 5 s equals 100 ticks.
        EXORCISM_FIRE_DURATION = builder
                .comment("Duration in seconds to set undead on fire")
                .defineInRange("fireDuration", 5, 1, 30);

        builder.pop();

        builder.comment("Ultra Density Modifier - Increases gravity and knockback resistance (Cobblemon)")
                .push("ultra_density");

        // Both per-level values in this section have non-zero floors (0.01 and 0.1), so every
        // level always adds something.
        ULTRA_DENSITY_GRAVITY_BONUS = builder
                .comment("Gravity increase per level (0.10 = 10%)")
                .defineInRange("gravityBonus", 0.10, 0.01, 1.0);

        ULTRA_DENSITY_KNOCKBACK_RESISTANCE = builder
                .comment("Knockback resistance per level (1.0 = full immunity at 1 level)")
                .defineInRange("knockbackResistance", 0.20, 0.1, 1.0);

        builder.pop();

        builder.comment("Quick Draw Modifier - Speed boost after drawing a bow (Cobblemon)")
                .push("quick_draw");

        // Same shape as the desperate section, but with a 20–600 tick range instead of 20–1200.
        QUICK_DRAW_DURATION = builder
                .comment("Duration of speed boost in ticks (20 ticks = 1 second)")
                .defineInRange("duration", 100, 20, 600);

        QUICK_DRAW_SPEED_BONUS = builder
                .comment("Speed bonus multiplier while effect is active (0.15 = 15%)")
                .defineInRange("speedBonus", 0.15, 0.0, 2.0);

        builder.pop();

        builder.comment("Toxic Thorns Modifier - Chance to poison on hit (Cobblemon)")
                .push("toxic_thorns");

        // A per-level chance expressed as a fraction: the default 0.33 is roughly one hit in
        // three.
        TOXIC_THORNS_BASE_CHANCE = builder
                .comment("Base chance to apply poison per level (0.33 = 33%)")
                .defineInRange("baseChance", 0.33, 0.0, 1.0);

        TOXIC_THORNS_DURATION = builder
                .comment("Duration of poison effect in ticks (20 ticks = 1 second)")
                .defineInRange("duration", 100, 20, 600);

        builder.pop();

        builder.comment("Double Layered Modifier - Protection against magic and fire (Cobblemon)")
                .push("double_layered");

        // A flat per-level protection value in the range 0.5–10.0; its default of 2.5 matches
        // kinetic's protectionBonus.
        DOUBLE_LAYERED_PROTECTION = builder
                .comment("Protection value per level against magic and fire (1 = ~4% reduction)")
                .defineInRange("protection", 2.5, 0.5, 10.0);

        builder.pop();

        builder.comment("Random Crits Modifier - Chance for random critical hits (Cobblemon)")
                .push("random_crits");

        // A per-level chance capped at 0.5, with a floor of 0.01 that keeps it above zero.
        RANDOM_CRITS_BASE_CHANCE = builder
                .comment("Base chance per level for a random critical hit (0.05 = 5%)")
                .defineInRange("baseChance", 0.05, 0.01, 0.5);

        builder.pop();

        // Closes the outer modifiers section, so the path stack is back at the root before
        // build().
        builder.pop();

        // Built last so it captures every define above; this is the spec the entry class registers
        // as the COMMON config.
        SPEC = builder.build();
    }
}
