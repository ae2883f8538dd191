// Stand-in for Tinkers' ConditionalStatModifierHook: changes a stat depending on the holder.
package slimeknights.tconstruct.library.modifiers.hook.build;

import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public interface ConditionalStatModifierHook {
    default float modifyStat(IToolStackView tool, ModifierEntry modifier, LivingEntity living, FloatToolStat stat, float baseValue, float multiplier) {
        return baseValue;
    }
}
