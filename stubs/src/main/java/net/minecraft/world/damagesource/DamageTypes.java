// Stand-in for Minecraft's DamageTypes: the damage type keys this project checks, named by their field.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268450_ = key("f_268450_");
    public static final ResourceKey<DamageType> f_268585_ = key("f_268585_");
    public static final ResourceKey<DamageType> f_268566_ = key("generic");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
    }
}
