// Stand-in for Minecraft's DamageSource: a damage type with its tags and the entity that caused it.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Set<TagKey<DamageType>> tags;
    private final Entity causing;

    public DamageSource(ResourceKey<DamageType> type, Set<TagKey<DamageType>> tags, Entity causing) {
        this.type = type;
        this.tags = tags;
        this.causing = causing;
    }

    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }

    public Entity m_7639_() { return causing; }
}
