/*
 * Data generation provider for modifier tags under the tinkersextraintegration namespace. addTags
 * sorts eleven modifier ids from TEIModifierIds into three Tinkers' modifier tags.
 */
package com.cytevia.tinkersextraintegration.data.tag;

import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.data.tinkering.AbstractModifierTagProvider;

public class TEIModifierTagProvider extends AbstractModifierTagProvider {
    public TEIModifierTagProvider(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, "tinkersextraintegration", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Modifier Tags";
    }

    @Override
    protected void addTags() {
        // Three ids go to GENERAL_UPGRADES, five to GENERAL_ABILITIES and three to SLOTLESS. Each
        // is added with addOptional, so it is written as an optional entry rather than a required
        // one.
        this.tag(TinkerTags.Modifiers.GENERAL_UPGRADES)
                .addOptional(TEIModifierIds.WANDERLUST)
                .addOptional(TEIModifierIds.WANDERING)
                .addOptional(TEIModifierIds.FURIOUS_FUSILADE);

        this.tag(TinkerTags.Modifiers.GENERAL_ABILITIES)
                .addOptional(TEIModifierIds.DREAD_VOLLEY)
                .addOptional(TEIModifierIds.RAMPAGE)
                .addOptional(TEIModifierIds.SPAMMABLE)
                .addOptional(TEIModifierIds.COPYCAT)
                .addOptional(TEIModifierIds.SPELLBOUND);

        this.tag(TinkerTags.Modifiers.SLOTLESS)
                .addOptional(TEIModifierIds.PRECISE_VOLLEY)
                .addOptional(TEIModifierIds.OFF_CASTING)
                .addOptional(TEIModifierIds.IMPROVED_CASTING);
    }
}
