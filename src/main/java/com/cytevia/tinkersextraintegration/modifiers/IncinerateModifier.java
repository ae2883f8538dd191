package com.cytevia.tinkersextraintegration.modifiers;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.OnAttackedModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

/**
 * Dreadsteel shield trait: a living attacker that hits the holder is set on fire for
 * INCINERATE_SECONDS, whatever the level.
 */
public class IncinerateModifier extends Modifier implements OnAttackedModifierHook {

    private static final int INCINERATE_SECONDS = 4;

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.ON_ATTACKED);
    }

    @Override
    public void onAttacked(IToolStackView tool, ModifierEntry modifier, EquipmentContext context,
                           EquipmentSlot slotType, DamageSource source, float amount, boolean isDirectDamage) {
        // The causing entity, so the shooter of a projectile burns too. The holder never ignites
        // itself.
        if (source.m_7639_() instanceof LivingEntity attacker && attacker != context.getEntity()) {
            attacker.m_20254_(INCINERATE_SECONDS);
        }
    }
}
