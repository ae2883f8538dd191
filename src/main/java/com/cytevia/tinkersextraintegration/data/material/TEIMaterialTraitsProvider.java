/*
 * Assigns Tinkers' Construct traits (modifier IDs) to each material for data generation, either as
 * a default list or per stat type. The library base class calls addMaterialTraits. Most materials
 * get a default list through addDefaultTraits. Some add per-stat lists, either through
 * addArmorTraits, which repeats one list over the five plating stat IDs, or through direct
 * addTraits calls. Trait IDs come from this mod's TEIModifierIds and from the library's
 * ModifierIds and TinkerModifiers.
 */
package com.cytevia.tinkersextraintegration.data.material;

import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import net.minecraft.data.PackOutput;

import slimeknights.tconstruct.library.data.material.AbstractMaterialDataProvider;
import slimeknights.tconstruct.library.data.material.AbstractMaterialTraitDataProvider;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.tools.TinkerModifiers;
import slimeknights.tconstruct.tools.data.ModifierIds;
import slimeknights.tconstruct.tools.stats.GripMaterialStats;
import slimeknights.tconstruct.tools.stats.HeadMaterialStats;
import slimeknights.tconstruct.tools.stats.LimbMaterialStats;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;

public class TEIMaterialTraitsProvider extends AbstractMaterialTraitDataProvider {

    /**
     * These constants alias library stat IDs so that addTraits calls read by part or slot. The
     * five armor IDs are taken from the PlatingMaterialStats slot types through getId().
     */
    private static final MaterialStatsId MELEE_HARVEST = HeadMaterialStats.ID;
    private static final MaterialStatsId RANGED_LIMB = LimbMaterialStats.ID;
    private static final MaterialStatsId RANGED_GRIP = GripMaterialStats.ID;
    private static final MaterialStatsId ARMOR_HELMET = PlatingMaterialStats.HELMET.getId();
    private static final MaterialStatsId ARMOR_CHEST = PlatingMaterialStats.CHESTPLATE.getId();
    private static final MaterialStatsId ARMOR_LEGS = PlatingMaterialStats.LEGGINGS.getId();
    private static final MaterialStatsId ARMOR_BOOTS = PlatingMaterialStats.BOOTS.getId();
    private static final MaterialStatsId ARMOR_SHIELD = PlatingMaterialStats.SHIELD.getId();

    public TEIMaterialTraitsProvider(PackOutput packOutput, AbstractMaterialDataProvider materials) {
        super(packOutput, materials);
    }

    /**
     * m_6055_ returns a fixed label for this provider.
     */
    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Material Traits";
    }

    /**
     * addArmorTraits gives the same trait array to the helmet, chestplate, leggings, boots and
     * shield plating IDs, which is five addTraits calls.
     */
    private void addArmorTraits(MaterialId material, ModifierId... traits) {
        addTraits(material, ARMOR_HELMET, traits);
        addTraits(material, ARMOR_CHEST, traits);
        addTraits(material, ARMOR_LEGS, traits);
        addTraits(material, ARMOR_BOOTS, traits);
        addTraits(material, ARMOR_SHIELD, traits);
    }

    @Override
    protected void addMaterialTraits() {
        addDefaultTraits(TEIMaterialIds.ZINC,
            TEIModifierIds.KINETIC
        );

        addDefaultTraits(TEIMaterialIds.CLOGGRUM,
            ModifierIds.dense, ModifierIds.experienced
        );

        addDefaultTraits(TEIMaterialIds.FROSTSTEEL,
            ModifierIds.freezing, ModifierIds.heavy
        );

        addDefaultTraits(TEIMaterialIds.FORGOTTEN,
            ModifierIds.enhanced
        );


        addDefaultTraits(TEIMaterialIds.SOURCE_GEM,
            TEIModifierIds.MANA_SIPHON
        );

        // Source gem keeps MANA_SIPHON as its default, while its plating slots are given
        // MANA_RESERVES as their own per-stat list.
        addArmorTraits(TEIMaterialIds.SOURCE_GEM,
                TEIModifierIds.MANA_RESERVES
        );

        addDefaultTraits(TEIMaterialIds.DARK_METAL,
            ModifierIds.smite, ModifierIds.raging
        );

        addArmorTraits(TEIMaterialIds.DARK_METAL,
            ModifierIds.consecrated ,ModifierIds.vitalProtection
        );

        addDefaultTraits(TEIMaterialIds.BISMUTH,
                TEIModifierIds.DESPERATE
        );

        addArmorTraits(TEIMaterialIds.BISMUTH,
                TEIModifierIds.NON_TOXIC
        );

        addDefaultTraits(TEIMaterialIds.IRRADIUM,
            TEIModifierIds.RADIOACTIVE
        );

        addDefaultTraits(TEIMaterialIds.GLACIUM,
            TEIModifierIds.DEEP_FREEZE
        );

        addDefaultTraits(TEIMaterialIds.ADAMANTITE,
            TEIModifierIds.EXPEDIENCE
        );

        // Adamantite names EXPEDIENCE again for its plating slots, so armor gets the same trait as
        // the default through an explicit per-stat entry.
        addArmorTraits(TEIMaterialIds.ADAMANTITE,
            TEIModifierIds.EXPEDIENCE
        );

        // tasty is referenced through the registered modifier's getId() rather than a ModifierIds
        // constant.
        addDefaultTraits(TEIMaterialIds.PINK_SALT,
                ModifierIds.crumbling, TinkerModifiers.tasty.getId()
        );

        addDefaultTraits(TEIMaterialIds.CORAL,
            ModifierIds.hydraulic, ModifierIds.pierce
        );

        addDefaultTraits(TEIMaterialIds.APRICORN,
            TEIModifierIds.POKEPOWER
        );

        // Dreadsteel registers an empty default list and then adds traits per stat type. Stat
        // types without their own entry here, such as the handle, binding, maille and shield core,
        // end up with no traits.
        noTraits(TEIMaterialIds.DREADSTEEL);

        addTraits(TEIMaterialIds.DREADSTEEL,MELEE_HARVEST,
            TEIModifierIds.SPIRIT
        );


        addTraits(TEIMaterialIds.DREADSTEEL, RANGED_LIMB,
                TEIModifierIds.DREADBOUND
        );
        addTraits(TEIMaterialIds.DREADSTEEL, RANGED_GRIP,
                TEIModifierIds.DREADBOUND
        );

        // The four armor slots are set one by one instead of through addArmorTraits, because the
        // shield slot gets INCINERATE rather than MASTER_OF_DRAGONS.
        addTraits(TEIMaterialIds.DREADSTEEL, ARMOR_HELMET,
                TEIModifierIds.MASTER_OF_DRAGONS
        );
        addTraits(TEIMaterialIds.DREADSTEEL, ARMOR_CHEST,
                TEIModifierIds.MASTER_OF_DRAGONS
        );
        addTraits(TEIMaterialIds.DREADSTEEL, ARMOR_LEGS,
                TEIModifierIds.MASTER_OF_DRAGONS
        );
        addTraits(TEIMaterialIds.DREADSTEEL, ARMOR_BOOTS,
                TEIModifierIds.MASTER_OF_DRAGONS
        );
        addTraits(TEIMaterialIds.DREADSTEEL, ARMOR_SHIELD,
                TEIModifierIds.INCINERATE
        );
    }
}
