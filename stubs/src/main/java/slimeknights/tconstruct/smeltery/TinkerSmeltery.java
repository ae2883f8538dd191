// Stand-in for Tinkers' TinkerSmeltery: the ingot and nugget casts, known by their item tags.
package slimeknights.tconstruct.smeltery;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class TinkerSmeltery {
    public static final Cast ingotCast = new Cast("ingot"), nuggetCast = new Cast("nugget");

    /** A cast shape: gold casts are reused, sand casts are used up. */
    public record Cast(String name) {
        public TagKey<Item> getMultiUseTag() { return tag("casts/multi_use/" + name); }

        public TagKey<Item> getSingleUseTag() { return tag("casts/single_use/" + name); }

        private static TagKey<Item> tag(String path) {
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("tconstruct", path));
        }
    }
}
