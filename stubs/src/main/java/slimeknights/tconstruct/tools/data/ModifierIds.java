// Stand-in for Tinkers' ModifierIds: ids of Tinkers' own modifiers this project uses as traits.
package slimeknights.tconstruct.tools.data;

import slimeknights.tconstruct.library.modifiers.ModifierId;

public class ModifierIds {
    public static final ModifierId dense = id("dense"), experienced = id("experienced"), freezing = id("freezing"),
            heavy = id("heavy"), enhanced = id("enhanced"), smite = id("smite"), raging = id("raging"),
            consecrated = id("consecrated"), vitalProtection = id("vital_protection"), crumbling = id("crumbling"),
            hydraulic = id("hydraulic"), pierce = id("pierce");

    private static ModifierId id(String path) { return new ModifierId("tconstruct", path); }
}
