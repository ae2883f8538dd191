// Stand-in for Tinkers' ModDataNBT: modifier data in a CompoundTag, keyed by resource location.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.function.BiFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public class ModDataNBT {
    protected final CompoundTag data;

    public ModDataNBT(CompoundTag data) { this.data = data; }

    public boolean contains(ResourceLocation key, int type) { return data.m_128425_(key.toString(), type); }
    public int getInt(ResourceLocation key) { return data.m_128451_(key.toString()); }
    public void putInt(ResourceLocation key, int value) { data.m_128405_(key.toString(), value); }
    public String getString(ResourceLocation key) { return data.m_128461_(key.toString()); }
    public void putString(ResourceLocation key, String value) { data.m_128359_(key.toString(), value); }
    public void put(ResourceLocation key, Tag value) { data.m_128365_(key.toString(), value); }
    public <T> T get(ResourceLocation key, BiFunction<CompoundTag, String, T> getter) { return getter.apply(data, key.toString()); }
}
