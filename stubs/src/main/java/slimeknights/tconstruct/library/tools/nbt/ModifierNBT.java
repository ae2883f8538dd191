// Stand-in for Tinkers' ModifierNBT: a tool's modifiers with their levels.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public class ModifierNBT {
    private final CompoundTag levels;

    public ModifierNBT(CompoundTag levels) { this.levels = levels; }

    public int getLevel(ModifierId id) { return levels.m_128451_(id.toString()); }

    public List<ModifierEntry> getModifiers() {
        List<ModifierEntry> entries = new ArrayList<>();
        // Order follows the tag's keys, not fixed as in Tinkers' ordered modifier list.
        for (String id : levels.m_128431_()) entries.add(new ModifierEntry(new ModifierId(new net.minecraft.resources.ResourceLocation(id)), levels.m_128451_(id)));
        return entries;
    }
}
