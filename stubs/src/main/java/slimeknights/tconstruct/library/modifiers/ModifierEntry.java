// Stand-in for Tinkers' ModifierEntry: a modifier id and its level on a tool.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.module.ModuleHook;

public class ModifierEntry {
    private final ModifierId id;
    private final int level;

    public ModifierEntry(ModifierId id, int level) {
        this.id = id;
        this.level = level;
    }

    public ModifierId getId() { return id; }
    public int getLevel() { return level; }
    /**
     * The effective level always equals the stored level here, while Tinkers can give fractional
     * effective levels.
     */
    public float getEffectiveLevel() { return level; }
    public int intEffectiveLevel() { return level; }
    public Modifier getModifier() { return ModifierManager.getValue(id); }
    public <T> T getHook(ModuleHook<T> hook) { return getModifier().getHook(hook); }
}
