// Stand-in for Minecraft's Tiers: the vanilla tool tiers this project names.
package net.minecraft.world.item;

public enum Tiers {
    STONE, IRON, DIAMOND, NETHERITE
}
