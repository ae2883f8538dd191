// Stand-in for Minecraft's DamageType, used as the type of damage keys and tags.
package net.minecraft.world.damagesource;

public interface DamageType {
}
