// Stand-in for Tinkers' BreakSpeedModifierHook: changes mining speed through Forge's event or Tinkers' context.
package slimeknights.tconstruct.library.modifiers.hook.mining;

import net.minecraft.core.Direction;
import net.minecraftforge.event.entity.player.PlayerEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface BreakSpeedModifierHook {
    default void onBreakSpeed(IToolStackView tool, ModifierEntry modifier, PlayerEvent.BreakSpeed event, Direction sideHit, boolean isEffective, float miningSpeedModifier) {}

    /** By default hands on to {@link #onBreakSpeed} with the context's event, starting from this speed. */
    default float modifyBreakSpeed(IToolStackView tool, ModifierEntry modifier, BreakSpeedContext context, float speed) {
        context.event().setNewSpeed(speed);
        onBreakSpeed(tool, modifier, context.event(), context.sideHit(), context.isEffective(), context.miningSpeedModifier());
        return context.event().getNewSpeed();
    }
}
