// Stand-in for Tinkers' BreakSpeedContext: who mines, and whether the tool is effective.
package slimeknights.tconstruct.library.modifiers.hook.mining;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public record BreakSpeedContext(Player player, Direction sideHit, boolean isEffective, float miningSpeedModifier) {
}
