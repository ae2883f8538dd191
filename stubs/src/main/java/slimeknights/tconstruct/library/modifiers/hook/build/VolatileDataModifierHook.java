// Stand-in for Tinkers' VolatileDataModifierHook: adds data such as slots when a tool's volatile data is rebuilt.
package slimeknights.tconstruct.library.modifiers.hook.build;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolContext;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;

public interface VolatileDataModifierHook {
    default void addVolatileData(IToolContext context, ModifierEntry modifier, ToolDataNBT volatileData) {}
}
