// Stand-in for Tinkers' Construct's main class: ids in the tconstruct namespace.
package slimeknights.tconstruct;

import net.minecraft.resources.ResourceLocation;

public class TConstruct {
    public static final String MOD_ID = "tconstruct";

    public static ResourceLocation getResource(String path) { return new ResourceLocation(MOD_ID, path); }
}
