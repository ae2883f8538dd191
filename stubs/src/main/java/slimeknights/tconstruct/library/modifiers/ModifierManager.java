// Stand-in for Tinkers' ModifierManager: the registry of static modifiers filled by ModifierRegistrationEvent.
package slimeknights.tconstruct.library.modifiers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;

public class ModifierManager {
    private static final Map<ModifierId, Modifier> MODIFIERS = new LinkedHashMap<>();

    /**
     * An unknown id gives null here, while Tinkers' manager returns its empty modifier.
     */
    public static Modifier getValue(ModifierId id) { return MODIFIERS.get(id); }

    public static Map<ModifierId, Modifier> getAllValues() { return Collections.unmodifiableMap(MODIFIERS); }

    public static class ModifierRegistrationEvent extends Event {
        public void registerStatic(ModifierId id, Modifier modifier) {
            if (MODIFIERS.containsKey(id)) throw new IllegalArgumentException("Duplicate modifier " + id);
            modifier.setId(id);
            MODIFIERS.put(id, modifier);
        }
    }
}
