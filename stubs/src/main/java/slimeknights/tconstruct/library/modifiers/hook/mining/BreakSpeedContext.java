// Stand-in for Tinkers' BreakSpeedContext: Forge's break speed event, the side hit, and whether the tool is effective.
package slimeknights.tconstruct.library.modifiers.hook.mining;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public record BreakSpeedContext(PlayerEvent.BreakSpeed event, Direction sideHit, boolean isEffective, float miningSpeedModifier) {
    public Player player() { return event.getEntity(); }
}
