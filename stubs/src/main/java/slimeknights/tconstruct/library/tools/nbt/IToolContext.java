// Stand-in for Tinkers' IToolContext: a tool's item, modifiers and persistent data.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public interface IToolContext {
    Item getItem();

    ModifierNBT getModifiers();

    ModDataNBT getPersistentData();

    default boolean hasTag(TagKey<Item> tag) { return getItem().hasTag(tag); }

    default int getModifierLevel(ModifierId id) { return getModifiers().getLevel(id); }

    default ModifierEntry getModifier(ModifierId id) { return new ModifierEntry(id, getModifierLevel(id)); }
}
