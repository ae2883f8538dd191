// Stand-in for Forge's Tags: the common forge item tags this project names.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> GEMS_DIAMOND = tag("gems/diamond");
        public static final TagKey<Item> GEMS_EMERALD = tag("gems/emerald");

        private static TagKey<Item> tag(String path) {
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", path));
        }
    }
}
