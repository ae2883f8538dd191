// Stand-in for Minecraft's Attributes: the vanilla attributes this project changes, registered when first used.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    /**
     * Minecraft's default for this attribute is 0.7.
     */
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.1);
    public static final Attribute f_22283_ = register("generic.attack_speed", 4.0);
    /**
     * Minecraft's default for this attribute is 2.0.
     */
    public static final Attribute f_22281_ = register("generic.attack_damage", 1.0);
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0);

    private static Attribute register(String name, double defaultValue) {
        Attribute attribute = new Attribute("attribute.name." + name, defaultValue);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", name), attribute);
        return attribute;
    }
}
