// Stand-in for Tinkers' ToolDataNBT: tool data that also counts modifier slots.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;

import slimeknights.tconstruct.library.tools.SlotType;

public class ToolDataNBT extends ModDataNBT {
    public ToolDataNBT(CompoundTag data) { super(data); }

    public int getSlots(SlotType type) { return data.m_128469_("slots").m_128451_(type.getName()); }

    public void addSlots(SlotType type, int count) {
        CompoundTag slots = data.m_128469_("slots");
        slots.m_128405_(type.getName(), slots.m_128451_(type.getName()) + count);
        data.m_128365_("slots", slots);
    }
}
