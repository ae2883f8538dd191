// Stand-in for Tinkers' AbstractMaterialTagProvider: material tags under tags/tinkering/materials.
package slimeknights.tconstruct.library.data.tinkering;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.library.materials.definition.IMaterial;

public abstract class AbstractMaterialTagProvider extends TinkerTagProvider<IMaterial> {
    /**
     * The mod id and file helper are ignored here, unlike in Tinkers.
     */
    protected AbstractMaterialTagProvider(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        super(output, "tinkering/materials");
    }
}
