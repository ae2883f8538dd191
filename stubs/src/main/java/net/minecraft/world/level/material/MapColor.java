// Stand-in for Minecraft's MapColor: the map colours this project's blocks use, by field.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283927_ = new MapColor();
    public static final MapColor f_283779_ = new MapColor();
    public static final MapColor f_283916_ = new MapColor();
    public static final MapColor f_283743_ = new MapColor();
    public static final MapColor f_283913_ = new MapColor();
}
