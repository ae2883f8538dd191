// Stand-in for Tinkers' ModifiableArmorMaterial: the armor slots.
package slimeknights.tconstruct.library.tools.definition;

import net.minecraft.world.entity.EquipmentSlot;

public class ModifiableArmorMaterial {
    public static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
}
