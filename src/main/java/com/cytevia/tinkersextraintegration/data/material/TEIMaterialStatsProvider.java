/*
 * Declares the tool and armor stats of each of this mod's materials as Tinkers' Construct
 * data-generation input. The constructor passes the pack output and the material provider to the
 * library base class, which calls addMaterialStats when the provider runs and writes out whatever
 * was registered. Each material is keyed by a TEIMaterialIds constant. Tool parts go through
 * addMaterialStats, and plating goes through addArmorShieldStats.
 */
package com.cytevia.tinkersextraintegration.data.material;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Tiers;

import slimeknights.tconstruct.library.data.material.AbstractMaterialDataProvider;
import slimeknights.tconstruct.library.data.material.AbstractMaterialStatsDataProvider;
import slimeknights.tconstruct.library.materials.stats.IMaterialStats;
import slimeknights.tconstruct.tools.stats.GripMaterialStats;
import slimeknights.tconstruct.tools.stats.HandleMaterialStats;
import slimeknights.tconstruct.tools.stats.HeadMaterialStats;
import slimeknights.tconstruct.tools.stats.LimbMaterialStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;
import slimeknights.tconstruct.tools.stats.StatlessMaterialStats;

public class TEIMaterialStatsProvider extends AbstractMaterialStatsDataProvider {
    public TEIMaterialStatsProvider(PackOutput packOutput, AbstractMaterialDataProvider materials) {
        super(packOutput, materials);
    }

    /**
     * m_6055_ returns a fixed label naming this provider, with nothing derived from the materials.
     */
    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Material Stats";
    }

    /**
     * Stat constructors take positional arguments, so argument order matters. Every material that
     * has limbs gives them the same durability as its head: zinc 200 and 200, cloggrum 675 and
     * 675, dreadsteel Integer.MAX_VALUE for both. A change to one value should be carried to the
     * other.
     */
    @Override
    protected void addMaterialStats() {
        // The head takes durability, mining speed, harvest tier and attack, so zinc has 200
        // durability, 7.0 speed, iron tier and 2.5 attack. Its handle multipliers make 0.9
        // durability 10% less and 1.05 attack 5% more.
        addMaterialStats(TEIMaterialIds.ZINC,
            new HeadMaterialStats(200, 7.0f, Tiers.IRON, 2.5f),
            HandleMaterialStats.multipliers().durability(0.9f).attackDamage(1.05f).miningSpeed(1.05f).build(),
            new LimbMaterialStats(200, 0.1f, 0.05f, -0.15f),
            new GripMaterialStats(-0.05f, -0.05f, 2.5f));

        // addArmorShieldStats takes the unbuilt plating builder rather than a finished stat.
        // durabilityFactor and the four armor values set the plating slots, and the extra MAILLE
        // entry follows. Every material given plating in this method also gets MAILLE.
        addArmorShieldStats(TEIMaterialIds.ZINC,
            PlatingMaterialStats.builder().durabilityFactor(12.0f).armor(2, 4, 4, 2).knockbackResistance(0.1f),
            StatlessMaterialStats.MAILLE);

        addMaterialStats(TEIMaterialIds.CLOGGRUM,
            new HeadMaterialStats(675, 5.0f, Tiers.DIAMOND, 2.75f),
            HandleMaterialStats.multipliers().durability(1.1f).attackDamage(1.2f).attackSpeed(0.85f).miningSpeed(0.9f).build(),
            new LimbMaterialStats(675, -0.2f, 0.1f, 0.1f),
            new GripMaterialStats(0.1f, 0.05f, 1.5f));

        addArmorShieldStats(TEIMaterialIds.CLOGGRUM,
            PlatingMaterialStats.builder().durabilityFactor(20.0f).armor(1, 5, 6, 2),
            StatlessMaterialStats.MAILLE);


        addMaterialStats(TEIMaterialIds.FROSTSTEEL,
            new HeadMaterialStats(720, 6.0f, Tiers.DIAMOND, 2.5f),
            HandleMaterialStats.multipliers().durability(1.0f).attackDamage(1.05f).attackSpeed(1.1f).miningSpeed(1.0f).build(),
            new LimbMaterialStats(720, -0.2f, -0.1f, 0.3f),
            new GripMaterialStats(-0.05f, 0.15f, 2.5f));

        addArmorShieldStats(TEIMaterialIds.FROSTSTEEL,
            PlatingMaterialStats.builder().durabilityFactor(28.0f).armor(2, 6, 8, 2).toughness(2.0f),
            StatlessMaterialStats.MAILLE);

        // Forgotten has the highest head durability apart from dreadsteel, at 1450, and it is one
        // of the materials here that reach the netherite tier.
        addMaterialStats(TEIMaterialIds.FORGOTTEN,
            new HeadMaterialStats(1450, 5.5f, Tiers.NETHERITE, 3.0f),
            HandleMaterialStats.multipliers().durability(1.25f).attackDamage(1.15f).attackSpeed(0.95f).miningSpeed(0.8f).build(),
            new LimbMaterialStats(1450, -0.45f, 0.35f, 0.15f),
            new GripMaterialStats(0.25f, 0.3f, 3.0f));

        addArmorShieldStats(TEIMaterialIds.FORGOTTEN,
            PlatingMaterialStats.builder().durabilityFactor(40.0f).armor(2, 4, 7, 2).toughness(3.0f).knockbackResistance(0.1f),
            StatlessMaterialStats.MAILLE);


        addMaterialStats(TEIMaterialIds.SOURCE_GEM,
            new HeadMaterialStats(645, 7.5f, Tiers.IRON, 1.5f),
            HandleMaterialStats.multipliers().durability(0.9f).attackDamage(0.95f).attackSpeed(1.1f).miningSpeed(1.1f).build(),
            new LimbMaterialStats(645, 0.0f, -0.1f, 0.15f),
            new GripMaterialStats(-0.1f, 0.15f, 1.5f));

        addArmorShieldStats(TEIMaterialIds.SOURCE_GEM,
            PlatingMaterialStats.builder().durabilityFactor(25.0f).armor(2, 4, 5, 2).toughness(1.0f).knockbackResistance(0.1f),
            StatlessMaterialStats.MAILLE);


        addMaterialStats(TEIMaterialIds.DARK_METAL,
            new HeadMaterialStats(666, 3.0f, Tiers.DIAMOND, 3.75f),
            HandleMaterialStats.multipliers().durability(1.1f).attackDamage(1.3f).attackSpeed(0.9f).miningSpeed(0.85f).build(),
            new LimbMaterialStats(666, 0.2f, 0.1f, -0.3f),
            new GripMaterialStats(0.15f, 0.15f, 2.5f));

        addArmorShieldStats(TEIMaterialIds.DARK_METAL,
            PlatingMaterialStats.builder().durabilityFactor(30.0f).armor(2, 5, 7, 2).toughness(3.0f).knockbackResistance(0.1f),
            StatlessMaterialStats.MAILLE);

        // Bismuth trades low durability (150, with a 0.65 handle multiplier) for the highest head
        // mining speed in this list, 9.5.
        addMaterialStats(TEIMaterialIds.BISMUTH,
            new HeadMaterialStats(150, 9.5f, Tiers.DIAMOND, 3.5f),
            HandleMaterialStats.multipliers().durability(0.65f).attackDamage(1.15f).attackSpeed(1.1f).miningSpeed(1.15f).build(),
            new LimbMaterialStats(150, 0.25f, -0.3f, 0.2f),
            new GripMaterialStats(-0.35f, 0.3f, 2.0f));


        addArmorShieldStats(TEIMaterialIds.BISMUTH,
            PlatingMaterialStats.builder().durabilityFactor(7.0f).armor(2, 6, 4, 2),
            StatlessMaterialStats.MAILLE);


        // Irradium has no addArmorShieldStats call, so it gets no plating or maille stats. The
        // same holds for glacium, pink salt, coral and apricorn.
        addMaterialStats(TEIMaterialIds.IRRADIUM,
            new HeadMaterialStats(405, 3.5f, Tiers.DIAMOND, 3.25f),
            HandleMaterialStats.multipliers().durability(0.85f).attackDamage(1.15f).attackSpeed(1.15f).miningSpeed(0.95f).build(),
            new LimbMaterialStats(405, 0.45f, -0.1f, -0.15f),
            new GripMaterialStats(-0.1f, -0.1f, 3.0f));

        addMaterialStats(TEIMaterialIds.GLACIUM,
            new HeadMaterialStats(620, 5.5f, Tiers.DIAMOND, 2.75f),
            HandleMaterialStats.multipliers().durability(0.95f).attackDamage(1.2f).attackSpeed(1.05f).miningSpeed(0.85f).build(),
            new LimbMaterialStats(620, 0.0f, 0.1f, 0.05f),
            new GripMaterialStats(-0.05f, 0.1f, 2.5f));

        addMaterialStats(TEIMaterialIds.ADAMANTITE,
            new HeadMaterialStats(1335, 6.0f, Tiers.NETHERITE, 4.0f),
            HandleMaterialStats.multipliers().durability(1.15f).attackDamage(1.2f).attackSpeed(0.85f).miningSpeed(0.95f).build(),
            new LimbMaterialStats(1335, 0.4f, -0.2f, -0.2f),
            new GripMaterialStats(0.2f, -0.15f, 3.0f));

        // Adamantite's knockbackResistance of 1.0 is ten times the 0.1 used by the other materials
        // that set one.
        addArmorShieldStats(TEIMaterialIds.ADAMANTITE,
            PlatingMaterialStats.builder().durabilityFactor(37.0f).armor(3, 8, 5, 2).toughness(2.0f).knockbackResistance(1.0f),
            StatlessMaterialStats.MAILLE);

        // Pink salt registers only a head and a handle, so it has no limb or grip stats for ranged
        // parts.
        addMaterialStats(TEIMaterialIds.PINK_SALT,
            new HeadMaterialStats(145, 1.5f, Tiers.STONE, 2.0f),
            HandleMaterialStats.multipliers().durability(0.85f).attackDamage(1.1f).attackSpeed(1.15f).miningSpeed(0.95f).build());

        addMaterialStats(TEIMaterialIds.CORAL,
            new HeadMaterialStats(90, 3.0f, Tiers.STONE, 1.75f),
            HandleMaterialStats.multipliers().durability(0.7f).attackDamage(1.05f).attackSpeed(1.15f).miningSpeed(1.05f).build(),
            new LimbMaterialStats(90, 0.15f, 0.1f, -0.1f),
            new GripMaterialStats(-0.2f, -0.1f, 2.0f));

        addMaterialStats(TEIMaterialIds.APRICORN,
            new HeadMaterialStats(90, 3.0f, Tiers.STONE, 1.0f),
            HandleMaterialStats.multipliers().durability(0.95f).attackDamage(0.95f).attackSpeed(1.05f).miningSpeed(1.05f).build(),
            new LimbMaterialStats(90, 0.1f, 0.05f, -0.1f),
            new GripMaterialStats(-0.05f, 0.15f, 1.0f));

        // Dreadsteel is an outlier throughout. Head and limb durability are Integer.MAX_VALUE, and
        // head attack is 45.0 against at most 4.0 elsewhere. It is the only material whose handle
        // is built with percents() instead of multipliers(), and the only one given the BINDING
        // stat.
        addMaterialStats(TEIMaterialIds.DREADSTEEL,
            new HeadMaterialStats(Integer.MAX_VALUE, 8.33f, Tiers.NETHERITE, 45.0f),
            HandleMaterialStats.percents().durability(100.0f).attackDamage(0.05f).attackSpeed(0.6f).miningSpeed(0.1f).build(),
            StatlessMaterialStats.BINDING,
            new LimbMaterialStats(Integer.MAX_VALUE, 0.05f, 0.15f, 0.05f),
            new GripMaterialStats(100.0f, 0.05f, 5.0f)
        );

        // Only dreadsteel gets SHIELD_CORE in addition to MAILLE, and its toughness of 8.0 is the
        // highest plating toughness here.
        addArmorShieldStats(TEIMaterialIds.DREADSTEEL,
            PlatingMaterialStats.builder().durabilityFactor(42949672.95f).armor(9, 12, 15, 10).toughness(8.0f).knockbackResistance(0.25f),
            StatlessMaterialStats.MAILLE,
            StatlessMaterialStats.SHIELD_CORE
        );
    }
}
