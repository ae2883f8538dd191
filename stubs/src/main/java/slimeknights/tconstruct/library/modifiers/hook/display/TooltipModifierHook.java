// Stand-in for Tinkers' TooltipModifierHook: tooltip lines, with helpers for percent and flat boosts.
package slimeknights.tconstruct.library.modifiers.hook.display;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TooltipFlag;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public interface TooltipModifierHook {
    default void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player, List<Component> tooltip, TooltipKey tooltipKey, TooltipFlag tooltipFlag) {}

    /** The modifier's own key for the stat, e.g. modifier.ns.kinetic.mining_speed. */
    static Component statName(Modifier modifier, FloatToolStat stat) {
        return Component.m_237115_(modifier.getTranslationKey() + "." + stat.getName());
    }

    /** Adds "+N% name", e.g. 0.15 as +15%. */
    static void addPercentBoost(Modifier modifier, Component name, float bonus, List<Component> tooltip) {
        tooltip.add(Component.m_237113_(String.format("%+.0f%% ", bonus * 100)).m_7220_(name));
    }

    /** Adds "+N name". */
    static void addFlatBoost(Modifier modifier, Component name, float bonus, List<Component> tooltip) {
        tooltip.add(Component.m_237113_(String.format("%+.2f ", bonus).replaceAll("\\.?0+ $", " ")).m_7220_(name));
    }
}
