/*
 * Shortens two specific effects on an entity wearing armor with this modifier. A Forge listener on
 * MobEffectEvent.Applicable denies the incoming effect and applies a copy whose duration is
 * multiplied by a configured factor. The static PROCESSING set marks that copy while it is being
 * applied, so if the listener fires again for it, the copy passes through. The modifier has no
 * levels, so one armor piece carrying it is enough.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;

import slimeknights.tconstruct.library.modifiers.impl.NoLevelsModifier;
import slimeknights.tconstruct.library.tools.definition.ModifiableArmorMaterial;
import slimeknights.tconstruct.library.tools.helper.ModifierUtil;

public class NonToxicModifier extends NoLevelsModifier {
    // effects re-applied by this modifier, skipped so they are not reduced again
    private static final Set<MobEffectInstance> PROCESSING = new HashSet<>();

    public NonToxicModifier() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, MobEffectEvent.Applicable.class,
                this::onPotionApplicable);
    }

    private void onPotionApplicable(MobEffectEvent.Applicable event) {
        MobEffectInstance effect = event.getEffectInstance();
        if (PROCESSING.contains(effect)) {
            return;
        }

        MobEffect type = effect.m_19544_();
        // Only the MobEffects constants f_19614_ and f_19615_ are handled; any other effect is
        // left to apply normally.
        if (type != MobEffects.f_19614_ && type != MobEffects.f_19615_) {
            return;
        }

        LivingEntity living = event.getEntity();
        int totalLevel = 0;

        // Only whether the summed level is above zero matters; the total does not scale the
        // reduction.
        for (EquipmentSlot slot : ModifiableArmorMaterial.ARMOR_SLOTS) {
            ItemStack stack = living.m_6844_(slot);
            totalLevel += ModifierUtil.getModifierLevel(stack, getId());
        }

        if (totalLevel > 0) {
            event.setResult(Event.Result.DENY);
            // For example, 400 ticks times a multiplier of 0.5 gives 200. The int cast truncates,
            // so 3 ticks at 0.5 becomes 1.
            int reducedDuration = (int) (effect.m_19557_() * TEIConfig.NON_TOXIC_DURATION_MULTIPLIER.get());

            // The amplifier and the three flags are copied through their m_ getters; only the
            // duration changes.
            MobEffectInstance reduced = new MobEffectInstance(
                    type,
                    reducedDuration,
                    effect.m_19564_(),
                    effect.m_19571_(),
                    effect.m_19572_(),
                    effect.m_19575_()
            );

            // The copy is added before m_7292_ and removed right after, so the skip marker covers
            // only this one application.
            PROCESSING.add(reduced);
            living.m_7292_(reduced);
            PROCESSING.remove(reduced);
        }
    }

}
