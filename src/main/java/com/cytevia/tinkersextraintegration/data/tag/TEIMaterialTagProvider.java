/*
 * Data generation provider for material tags under the tinkersextraintegration namespace. addTags
 * places nine material ids from TEIMaterialIds into the TinkerTags.Materials.COMPATABILITY_METALS
 * tag.
 */
package com.cytevia.tinkersextraintegration.data.tag;

import com.cytevia.tinkersextraintegration.data.material.TEIMaterialIds;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.data.tinkering.AbstractMaterialTagProvider;

public class TEIMaterialTagProvider extends AbstractMaterialTagProvider {
    public TEIMaterialTagProvider(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, "tinkersextraintegration", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Material Tags";
    }

    @Override
    protected void addTags() {
        // Every id goes in through addOptional rather than as a required entry, so the tag lists
        // each one as optional. A further metal id would be appended to this same chain.
        this.tag(TinkerTags.Materials.COMPATABILITY_METALS)
                .addOptional(TEIMaterialIds.ZINC)
                .addOptional(TEIMaterialIds.CLOGGRUM)
                .addOptional(TEIMaterialIds.FROSTSTEEL)
                .addOptional(TEIMaterialIds.FORGOTTEN)
                .addOptional(TEIMaterialIds.SOURCE_GEM)
                .addOptional(TEIMaterialIds.DARK_METAL)
                .addOptional(TEIMaterialIds.BISMUTH)
                .addOptional(TEIMaterialIds.IRRADIUM)
                .addOptional(TEIMaterialIds.ADAMANTITE);
    }
}
