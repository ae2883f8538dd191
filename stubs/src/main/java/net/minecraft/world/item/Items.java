// Stand-in for Minecraft's Items: the vanilla items this project names, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    /**
     * This item is registered under its own field name as the id path.
     */
    public static final Item f_42398_ = register("f_42398_");
    public static final Item f_42285_ = register("tube_coral_block");
    public static final Item f_42286_ = register("brain_coral_block");
    public static final Item f_42287_ = register("bubble_coral_block");
    public static final Item f_42288_ = register("fire_coral_block");
    public static final Item f_42289_ = register("horn_coral_block");
    public static final Item f_42290_ = register("tube_coral");
    public static final Item f_42291_ = register("brain_coral");
    public static final Item f_42292_ = register("bubble_coral");
    public static final Item f_42293_ = register("fire_coral");
    public static final Item f_42294_ = register("horn_coral");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
