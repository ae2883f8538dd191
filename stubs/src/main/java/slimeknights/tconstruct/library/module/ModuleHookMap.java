// Stand-in for Tinkers' ModuleHookMap: the hook implementations a modifier registered.
package slimeknights.tconstruct.library.module;

import java.util.HashMap;
import java.util.Map;

public class ModuleHookMap {
    private final Map<ModuleHook<?>, Object> hooks;

    private ModuleHookMap(Map<ModuleHook<?>, Object> hooks) { this.hooks = hooks; }

    public <T> T getOrDefault(ModuleHook<T> hook) {
        Object value = hooks.get(hook);
        return value == null ? hook.defaultInstance() : hook.filter().cast(value);
    }

    public static class Builder {
        private final Map<ModuleHook<?>, Object> hooks = new HashMap<>();

        public Builder addHook(Object object, ModuleHook<?>... hookTypes) {
            for (ModuleHook<?> hook : hookTypes) {
                if (!hook.filter().isInstance(object)) throw new IllegalArgumentException(object + " does not implement hook " + hook.name());
                // A second object for the same hook replaces the first here; Tinkers' builder
                // merges them instead.
                hooks.put(hook, object);
            }
            return this;
        }

        public ModuleHookMap build() { return new ModuleHookMap(Map.copyOf(hooks)); }
    }
}
