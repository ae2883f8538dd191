// Stand-in for Tinkers' StatsNBT: a tool's stat values.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;

import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public class StatsNBT {
    private final CompoundTag stats;

    public StatsNBT(CompoundTag stats) { this.stats = stats; }

    public float get(FloatToolStat stat) {
        return stats.m_128441_(stat.getName()) ? stats.m_128457_(stat.getName()) : stat.getDefaultValue();
    }

    public void set(FloatToolStat stat, float value) { stats.m_128350_(stat.getName(), value); }
}
