// Stand-in for Tinkers' ToolStack: reads and writes a tool's modifiers, stats and data in its stack's tag.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierId;

public class ToolStack implements IToolStackView {
    public static final String TAG_MODIFIERS = "tic_modifiers";
    private static final String TAG_PERSISTENT = "tic_persistent_data", TAG_VOLATILE = "tic_volatile_data", TAG_STATS = "tic_stats";

    private final Item item;
    private final CompoundTag tag;

    private ToolStack(Item item, CompoundTag tag) {
        this.item = item;
        this.tag = tag;
    }

    /** A view that writes through to the stack's own tag. */
    public static ToolStack from(ItemStack stack) { return new ToolStack(stack.m_41720_(), stack.m_41784_()); }

    /** A copy that leaves the stack unchanged. */
    public static ToolStack copyFrom(ItemStack stack) { return new ToolStack(stack.m_41720_(), stack.m_41784_().m_6426_()); }

    public static ToolStack createTool(Item item) { return new ToolStack(item, new CompoundTag()); }

    public ItemStack createStack() {
        ItemStack stack = new ItemStack(item);
        stack.m_41751_(tag.m_6426_());
        return stack;
    }

    /**
     * Only adds to the stored level, unlike Tinkers' ToolStack, which also rebuilds the tool's
     * stats and data after adding a modifier; here the stats tag stays as it was.
     */
    public void addModifier(ModifierId id, int level) {
        CompoundTag levels = child(TAG_MODIFIERS);
        levels.m_128405_(id.toString(), levels.m_128451_(id.toString()) + level);
    }

    @Override public Item getItem() { return item; }
    @Override public ModifierNBT getModifiers() { return new ModifierNBT(child(TAG_MODIFIERS)); }
    @Override public ModDataNBT getPersistentData() { return new ModDataNBT(child(TAG_PERSISTENT)); }
    @Override public ToolDataNBT getVolatileData() { return new ToolDataNBT(child(TAG_VOLATILE)); }
    @Override public StatsNBT getStats() { return new StatsNBT(child(TAG_STATS)); }

    private CompoundTag child(String key) {
        if (!tag.m_128425_(key, 10)) tag.m_128365_(key, new CompoundTag());
        return tag.m_128469_(key);
    }
}
