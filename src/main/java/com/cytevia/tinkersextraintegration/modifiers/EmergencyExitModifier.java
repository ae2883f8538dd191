/*
 * Adds a MULTIPLY_BASE bonus to the wearer's Attributes.f_22279_ when an armor piece with this
 * modifier is put on while the wearer's health is at or below a configured threshold. Each slot
 * has its own fixed UUID, so bonuses from several pieces sit side by side and each piece removes
 * only its own on unequip. Health is checked only at the moment of equipping. The bonus therefore
 * stays after healing until the piece comes off, and it is not added if health drops later. The
 * tooltip shows the full bonus whatever the current health.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TooltipFlag;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class EmergencyExitModifier extends Modifier implements EquipmentChangeModifierHook, TooltipModifierHook {

    /**
     * These are fixed UUIDs, so the modifier a slot added can be found and removed again after a
     * reload.
     */
    private static final Map<EquipmentSlot, UUID> SLOT_UUIDS = Map.of(
        EquipmentSlot.HEAD, UUID.fromString("b4d6f9a1-2e5c-4b8d-a1c3-9f7e6d5c4b3a"),
        EquipmentSlot.CHEST, UUID.fromString("b4d6f9a1-2e5c-4b8d-a1c3-9f7e6d5c4b3b"),
        EquipmentSlot.LEGS, UUID.fromString("b4d6f9a1-2e5c-4b8d-a1c3-9f7e6d5c4b3c"),
        EquipmentSlot.FEET, UUID.fromString("b4d6f9a1-2e5c-4b8d-a1c3-9f7e6d5c4b3d")
    );

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.EQUIPMENT_CHANGE, ModifierHooks.TOOLTIP);
    }

    private UUID getUUID(EquipmentSlot slot) {
        // Any slot outside the four armor slots, such as a hand, gets the HEAD UUID.
        return SLOT_UUIDS.getOrDefault(slot, SLOT_UUIDS.get(EquipmentSlot.HEAD));
    }

    @Override
    public void onUnequip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        LivingEntity entity = context.getEntity();
        // The instance is fetched twice, so it is null-checked before the removal call.
        if (entity.m_21051_(Attributes.f_22279_) != null) {
            entity.m_21051_(Attributes.f_22279_).m_22120_(getUUID(context.getChangedSlot()));
        }
    }

    @Override
    public void onEquip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        LivingEntity entity = context.getEntity();
        EquipmentSlot slot = context.getChangedSlot();

        if (entity.m_21051_(Attributes.f_22279_) == null) return;

        UUID uuid = getUUID(slot);
        // Removing first makes a re-equip replace the slot's earlier bonus, and clears it when
        // health is now above the threshold.
        entity.m_21051_(Attributes.f_22279_).m_22120_(uuid);

        // config threshold is in hearts, health is in half-hearts
        float healthThreshold = (float)(TEIConfig.EMERGENCY_EXIT_HEALTH_THRESHOLD.get() * 2);

        if (entity.m_21223_() <= healthThreshold) {
            // For example, a bonus of 0.2 at effective level 2 gives 0.4, which MULTIPLY_BASE adds
            // as 40% of the attribute's base value.
            double speedBonus = TEIConfig.EMERGENCY_EXIT_SPEED_BONUS.get() * modifier.getEffectiveLevel();
            entity.m_21051_(Attributes.f_22279_).m_22118_(
                new AttributeModifier(uuid, "Emergency Exit speed " + slot.m_20751_(),
                    speedBonus, AttributeModifier.Operation.MULTIPLY_BASE)
            );
        }
    }

    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player,
                          List<Component> tooltip, TooltipKey key, TooltipFlag tooltipFlag) {
        // The tooltip uses the same product as onEquip, so the percentage shown matches the bonus
        // that would be applied.
        float level = modifier.getEffectiveLevel();
        if (level > 0) {
            double bonus = TEIConfig.EMERGENCY_EXIT_SPEED_BONUS.get() * level;
            TooltipModifierHook.addPercentBoost(
                this,
                Component.m_237115_("modifier.tinkersextraintegration.emergency_exit.speed"),
                (float)bonus,
                tooltip
            );
        }
    }
}
