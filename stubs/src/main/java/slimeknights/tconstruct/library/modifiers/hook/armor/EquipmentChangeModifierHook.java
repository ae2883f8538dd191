// Stand-in for Tinkers' EquipmentChangeModifierHook: called when a tool is put on or taken off.
package slimeknights.tconstruct.library.modifiers.hook.armor;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface EquipmentChangeModifierHook {
    default void onEquip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {}

    default void onUnequip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {}
}
