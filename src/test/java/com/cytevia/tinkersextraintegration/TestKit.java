package com.cytevia.tinkersextraintegration;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.StandInLauncher;

import slimeknights.tconstruct.library.modifiers.Modifier;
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
}
