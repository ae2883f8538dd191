// Stand-in for Tinkers' MaterialVariantId: a material id, optionally with a named variant (coral#tube).
package slimeknights.tconstruct.library.materials.definition;

import net.minecraft.resources.ResourceLocation;

public interface MaterialVariantId {
    MaterialId getId();

    String getVariant();

    /** {@code ns:material}, or {@code ns:material<separator>variant} for a variant. */
    default ResourceLocation getLocation(char separator) {
        return getVariant().isEmpty() ? getId() : new ResourceLocation(getId().m_135827_(), getId().m_135815_() + separator + getVariant());
    }

    static MaterialVariantId create(MaterialId material, String variant) { return new Variant(material, variant); }

    record Variant(MaterialId getId, String getVariant) implements MaterialVariantId {
        @Override public String toString() { return getId + "#" + getVariant; }
    }
}
