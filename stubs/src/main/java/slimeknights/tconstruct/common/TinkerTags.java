// Stand-in for Tinkers' TinkerTags: the item, material and modifier tags this project names.
package slimeknights.tconstruct.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import slimeknights.tconstruct.library.materials.definition.IMaterial;
import slimeknights.tconstruct.library.modifiers.Modifier;

public class TinkerTags {
    private static <T> TagKey<T> tag(ResourceKey<? extends Registry<T>> registry, String path) {
        return TagKey.m_203882_(registry, new ResourceLocation("tconstruct", path));
    }

    public static class Items {
        public static final TagKey<Item> MODIFIABLE = tag(Registries.f_256913_, "modifiable");
        public static final TagKey<Item> HARVEST = tag(Registries.f_256913_, "modifiable/harvest");
        public static final TagKey<Item> MELEE = tag(Registries.f_256913_, "modifiable/melee");
        public static final TagKey<Item> RANGED = tag(Registries.f_256913_, "modifiable/ranged");
        public static final TagKey<Item> ARMOR = tag(Registries.f_256913_, "modifiable/armor");
    }

    public static class Materials {
        private static final ResourceKey<Registry<IMaterial>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("tconstruct", "materials"));
        public static final TagKey<IMaterial> COMPATABILITY_METALS = tag(REGISTRY, "compatability_metals");
    }

    public static class Modifiers {
        private static final ResourceKey<Registry<Modifier>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("tconstruct", "modifiers"));
        public static final TagKey<Modifier> GENERAL_UPGRADES = tag(REGISTRY, "general_upgrades");
        public static final TagKey<Modifier> GENERAL_ABILITIES = tag(REGISTRY, "general_abilities");
        public static final TagKey<Modifier> SLOTLESS = tag(REGISTRY, "slotless");
    }
}
