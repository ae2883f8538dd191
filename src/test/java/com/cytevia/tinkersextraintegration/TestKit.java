package com.cytevia.tinkersextraintegration;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.StandInLauncher;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.ModifierManager;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** Plays the host's part in tests: starts the mod through the launcher and builds tools as Tinkers would. */
public final class TestKit {
    private TestKit() {
    }

    /** Starts the mod (once per test JVM) with exactly these other mods marked loaded. */
    public static void start(String... mods) {
        StandInLauncher.start(TinkersExtraIntegration.class.getName(), List.of(mods));
    }

    public static Modifier modifier(ModifierId id) {
        return ModifierManager.getValue(id);
    }

    /** A tool stack carrying the modifier at a level, its item in the given tool tags. */
    @SafeVarargs
    public static ToolStack tool(ModifierId id, int level, TagKey<Item>... tags) {
        Item item = new ModifiableItem(new Item.Properties());
        for (TagKey<Item> tag : tags) item.addTag(tag);
        ToolStack tool = ToolStack.createTool(item);
        if (level > 0) tool.addModifier(id, level);
        return tool;
    }

    /** The modifier's tooltip lines on the tool, rendered as text. */
    public static List<String> tooltip(ModifierId id, ToolStack tool, @Nullable Player player, TooltipKey key) {
        List<Component> lines = new ArrayList<>();
        modifier(id).getHook(ModifierHooks.TOOLTIP).addTooltip(tool, tool.getModifier(id), player, lines, key, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }
}
