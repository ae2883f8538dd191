// Stand-in for Forge's registry implementation: insertion-ordered, one value per id.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name) { this.name = name; }

    @Override public ResourceLocation getRegistryName() { return name; }

    @Override public synchronized void register(ResourceLocation id, T value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        values.put(id, value);
        keys.put(value, id);
    }

    /**
     * A missing id gives null, whereas Forge's defaulted registries, such as items and blocks,
     * give their default entry.
     */
    @Override public synchronized T getValue(ResourceLocation id) { return values.get(id); }

    @Override public synchronized ResourceLocation getKey(T value) { return keys.get(value); }

    @Override public synchronized boolean containsKey(ResourceLocation id) { return values.containsKey(id); }

    @Override public synchronized Set<Map.Entry<ResourceLocation, T>> getEntries() { return Set.copyOf(values.entrySet()); }
}
