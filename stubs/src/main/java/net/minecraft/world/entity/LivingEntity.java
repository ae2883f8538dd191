// Stand-in for Minecraft's LivingEntity: health, effects (posting Forge's effect events), attributes and equipment.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;

    protected LivingEntity(Level level) { super(level); }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = health; }
    public boolean m_21224_() { return health <= 0; }
    @Override public boolean m_6084_() { return health > 0; }

    public MobType m_6336_() { return MobType.f_21640_; }

    /** Hurts this entity: Forge's LivingHurtEvent may change the amount, then health falls by it. */
    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft's hurt also applies invulnerability ticks, armor and resistance reductions,
        // which this stub skips.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        health = Math.max(0, health - event.getAmount());
        return true;
    }

    /** Adds an effect unless a MobEffectEvent.Applicable listener denies it, then posts MobEffectEvent.Added. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectEvent.Applicable applicable = new MobEffectEvent.Applicable(this, effect);
        MinecraftForge.EVENT_BUS.post(applicable);
        // A DEFAULT result always applies here; Minecraft then runs its own checks, like undead
        // refusing poison.
        if (applicable.getResult() == Event.Result.DENY) return false;
        // Replaces any existing instance; Minecraft merges them, keeping the higher amplifier or
        // longer duration.
        effects.put(effect.m_19544_(), effect);
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    /** The attribute's instance on this entity; any registered attribute has one. */
    public AttributeInstance m_21051_(Attribute attribute) {
        if (ForgeRegistries.ATTRIBUTES.getKey(attribute) == null) return null;
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
}
