// Stand-in for Tinkers' ModifiableItem: a tool item, with the tool tags (melee, harvest, ...) it belongs to.
package slimeknights.tconstruct.library.tools.item;

import net.minecraft.world.item.Item;

public class ModifiableItem extends Item implements IModifiable {
    public ModifiableItem(Properties properties) { super(properties); }
}
