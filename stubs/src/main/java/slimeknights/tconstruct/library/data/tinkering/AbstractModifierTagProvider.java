// Stand-in for Tinkers' AbstractModifierTagProvider: modifier tags under tags/tinkering/modifiers.
package slimeknights.tconstruct.library.data.tinkering;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.library.modifiers.Modifier;

public abstract class AbstractModifierTagProvider extends TinkerTagProvider<Modifier> {
    /**
     * The mod id and file helper are ignored here, unlike in Tinkers.
     */
    protected AbstractModifierTagProvider(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        super(output, "tinkering/modifiers");
    }
}
