// Stand-in for Tinkers' MaterialId: the id of a material, also its own base variant.
package slimeknights.tconstruct.library.materials.definition;

import net.minecraft.resources.ResourceLocation;

public class MaterialId extends ResourceLocation implements MaterialVariantId {
    public MaterialId(String namespace, String path) { super(namespace, path); }

    @Override public MaterialId getId() { return this; }

    @Override public String getVariant() { return ""; }
}
