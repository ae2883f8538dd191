// Stand-in for Minecraft's DamageTypeTags: the damage type tags this project checks.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268745_ = tag("is_fire");
    public static final TagKey<DamageType> f_268731_ = tag("witch_resistant_to");
    public static final TagKey<DamageType> f_268419_ = tag("is_explosion");

    private static TagKey<DamageType> tag(String name) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft", name));
    }
}
