// Stand-in for Minecraft's CompoundTag: named NBT values, deep-copied on copy.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte m_7060_() { return 10; }

    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public Set<String> m_128431_() { return tags.keySet(); }

    public boolean m_128456_() { return tags.isEmpty(); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Type 99 matches nothing here, whereas Minecraft treats 99 as any numeric tag.
     */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && tag.m_7060_() == type;
    }

    public Tag m_128423_(String key) { return tags.get(key); }

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, new ValueTag((byte) 3, value)); }

    public void m_128350_(String key, float value) { tags.put(key, new ValueTag((byte) 5, value)); }

    public void m_128359_(String key, String value) { tags.put(key, new ValueTag((byte) 8, value)); }

    public int m_128451_(String key) { return tags.get(key) instanceof ValueTag v && v.value() instanceof Number n ? n.intValue() : 0; }

    public float m_128457_(String key) { return tags.get(key) instanceof ValueTag v && v.value() instanceof Number n ? n.floatValue() : 0f; }

    public String m_128461_(String key) { return tags.get(key) instanceof ValueTag v && v.value() instanceof String s ? s : ""; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override public int hashCode() { return tags.hashCode(); }

    /**
     * Prints Java map text, not Minecraft's SNBT form.
     */
    @Override public String toString() { return tags.toString(); }
}
