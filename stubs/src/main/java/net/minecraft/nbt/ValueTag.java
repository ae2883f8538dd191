// Stand-in for Minecraft's primitive NBT tags (int 3, float 5, double 6, string 8): an immutable typed value.
package net.minecraft.nbt;

public record ValueTag(byte m_7060_, Object value) implements Tag {
    @Override public Tag m_6426_() { return this; }
}
