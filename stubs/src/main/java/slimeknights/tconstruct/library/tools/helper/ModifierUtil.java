// Stand-in for Tinkers' ModifierUtil: reads a modifier's level from a stack's tag.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class ModifierUtil {
    public static int getModifierLevel(ItemStack stack, ModifierId modifier) {
        if (stack.m_41619_() || stack.m_41783_() == null) return 0;
        return stack.m_41783_().m_128469_(ToolStack.TAG_MODIFIERS).m_128451_(modifier.toString());
    }
}
