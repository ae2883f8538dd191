/*
 * Declares this mod's Tinkers' materials, each tied to a condition except coral. The same instance
 * is handed to the stats and traits providers, which build on these definitions.
 */
package com.cytevia.tinkersextraintegration.data.material;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;

import slimeknights.tconstruct.library.data.material.AbstractMaterialDataProvider;

public class TEIMaterialDataProvider extends AbstractMaterialDataProvider {

    public TEIMaterialDataProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Materials";
    }

    @Override
    protected void addMaterials() {
        addCompatMetalMaterial(TEIMaterialIds.ZINC, 2, 5);
        addCompatMetalMaterial(TEIMaterialIds.CLOGGRUM, 3, 6);
        addCompatMetalMaterial(TEIMaterialIds.FROSTSTEEL, 3, 7);
        addCompatMaterial(TEIMaterialIds.FORGOTTEN, 4, 8, false, "ingots/forgotten_metal");
        addCompatMaterial(TEIMaterialIds.SOURCE_GEM, 2, 8, true, "gems/source");
        addMaterial(TEIMaterialIds.DARK_METAL, 3, 7, false, false, new ModLoadedCondition("born_in_chaos_v1"));
        addMaterial(TEIMaterialIds.BISMUTH, 3, 6, false, false, new ModLoadedCondition("enlightened_end"));
        addMaterial(TEIMaterialIds.IRRADIUM, 3, 7, false, false, new ModLoadedCondition("enlightened_end"));
        addMaterial(TEIMaterialIds.GLACIUM, 3, 8, true, false, new ModLoadedCondition("enlightened_end"));
        addMaterial(TEIMaterialIds.ADAMANTITE, 4, 5, false, false, new ModLoadedCondition("enlightened_end"));
        addMaterial(TEIMaterialIds.PINK_SALT, 1, 6, true, false, new ModLoadedCondition("galosphere"));
        // Coral has no condition, so it is always defined.
        addMaterial(TEIMaterialIds.CORAL, 1, 3, true);
        addMaterial(TEIMaterialIds.APRICORN, 1, 3, true, false, new ModLoadedCondition("cobblemon"));
        addMaterial(TEIMaterialIds.DREADSTEEL, 4, 8, false, false, new ModLoadedCondition("dreadsteel"));
    }
}
