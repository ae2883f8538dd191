/*
 * Grants extra upgrade slots: while a tool's volatile data is being built, adds SlotType.UPGRADE
 * slots equal to this modifier's integer effective level.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.build.VolatileDataModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.library.tools.nbt.IToolContext;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;

public class UnusualUpgradeModifier extends Modifier implements VolatileDataModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.VOLATILE_DATA);
    }

    @Override
    public void addVolatileData(IToolContext context, ModifierEntry modifier, ToolDataNBT volatileData) {
        // The slot count follows intEffectiveLevel, e.g. level 2 adds two upgrade slots and level
        // 0 adds none.
        volatileData.addSlots(SlotType.UPGRADE, modifier.intEffectiveLevel());
    }
}
