// Stand-in for Minecraft's Item, with the item tags the host gives it.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Set<TagKey<Item>> tags = new HashSet<>();

    public Item(Properties properties) {
    }

    @Override public Item m_5456_() { return this; }

    public Item addTag(TagKey<Item> tag) { tags.add(tag); return this; }

    public boolean hasTag(TagKey<Item> tag) { return tags.contains(tag); }

    public static class Properties {
    }
}
