// Stand-in for Tinkers' Modifier: an id bound at registration and the hooks the modifier registers.
package slimeknights.tconstruct.library.modifiers;

import java.util.Random;

import net.minecraft.network.chat.Component;

import slimeknights.tconstruct.library.module.ModuleHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;

public class Modifier {
    protected static final Random RANDOM = new Random();

    private ModifierId id;
    private ModuleHookMap hooks;

    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
    }

    public final ModifierId getId() { return id; }

    final void setId(ModifierId id) {
        if (this.id != null) throw new IllegalStateException("Modifier already has id " + this.id);
        this.id = id;
    }

    public int getPriority() { return 100; }

    /**
     * Hooks are built on first lookup, while Tinkers builds them in the Modifier constructor.
     */
    public final <T> T getHook(ModuleHook<T> hook) {
        if (hooks == null) {
            ModuleHookMap.Builder builder = new ModuleHookMap.Builder();
            registerHooks(builder);
            hooks = builder.build();
        }
        return hooks.getOrDefault(hook);
    }

    public String getTranslationKey() {
        return "modifier." + id.m_135827_() + "." + id.m_135815_();
    }

    /**
     * Tinkers also colours this name.
     */
    public Component getDisplayName() {
        return Component.m_237115_(getTranslationKey());
    }
}
