// Stand-in for Minecraft's SoundEvents: the sounds this project plays, named by their field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11783_ = of("f_11783_");
    public static final SoundEvent f_11780_ = of("f_11780_");
    public static final SoundEvent f_11687_ = of("f_11687_");
    public static final SoundEvent f_12058_ = of("f_12058_");
    public static final SoundEvent f_12363_ = of("f_12363_");
    public static final SoundEvent f_12520_ = of("f_12520_");

    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation("minecraft", name)); }
}
