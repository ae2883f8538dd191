/*
 * Changes the wearer's gravity and Attributes.f_22278_ while a tool with this modifier is
 * equipped, scaling both by the modifier's effective level. onEquip and onUnequip pair up through
 * a fixed UUID per slot and attribute: equip removes any modifier under that UUID, then adds a
 * fresh one, and unequip removes it again. addTooltip repeats the same level-times-config
 * formulas, so the tooltip shows the values that equipping applies.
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
import net.minecraftforge.common.ForgeMod;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class UltraDensityModifier extends Modifier implements EquipmentChangeModifierHook, TooltipModifierHook {

    // Separate UUIDs for each slot and attribute type
    private static final Map<EquipmentSlot, UUID> GRAVITY_UUIDS = Map.of(
            EquipmentSlot.HEAD, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0a01"),
            EquipmentSlot.CHEST, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0a02"),
            EquipmentSlot.LEGS, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0a03"),
            EquipmentSlot.FEET, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0a04")
    );

    /**
     * Like the gravity map but with different UUIDs, so the two attribute modifiers in one slot
     * never collide.
     */
    private static final Map<EquipmentSlot, UUID> KNOCKBACK_UUIDS = Map.of(
            EquipmentSlot.HEAD, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0b01"),
            EquipmentSlot.CHEST, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0b02"),
            EquipmentSlot.LEGS, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0b03"),
            EquipmentSlot.FEET, UUID.fromString("c5e7f8a2-3b6d-4c9e-a0f1-2d4e6c8b0b04")
    );

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        // Registers one handler for both equip-change events plus the tooltip hook.
        hookBuilder.addHook(this, ModifierHooks.EQUIPMENT_CHANGE, ModifierHooks.TOOLTIP);
    }

    private UUID getGravityUUID(EquipmentSlot slot) {
        // Any slot missing from the map, such as a hand slot, reuses the HEAD UUID.
        return GRAVITY_UUIDS.getOrDefault(slot, GRAVITY_UUIDS.get(EquipmentSlot.HEAD));
    }

    private UUID getKnockbackUUID(EquipmentSlot slot) {
        // Same fallback as for gravity: slots outside the four armor slots get the HEAD UUID.
        return KNOCKBACK_UUIDS.getOrDefault(slot, KNOCKBACK_UUIDS.get(EquipmentSlot.HEAD));
    }

    @Override
    public void onUnequip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        LivingEntity entity = context.getEntity();
        EquipmentSlot slot = context.getChangedSlot();

        // m_21051_ may return null for an entity without the attribute; that attribute is then
        // skipped.
        if (entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()) != null) {
            entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22120_(getGravityUUID(slot));
        }
        if (entity.m_21051_(Attributes.f_22278_) != null) {
            entity.m_21051_(Attributes.f_22278_).m_22120_(getKnockbackUUID(slot));
        }
    }

    @Override
    public void onEquip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        LivingEntity entity = context.getEntity();
        EquipmentSlot slot = context.getChangedSlot();
        // The effective level is a float, so a fractional level scales both bonuses
        // proportionally.
        float level = modifier.getEffectiveLevel();

        UUID gravityUUID = getGravityUUID(slot);
        UUID knockbackUUID = getKnockbackUUID(slot);

        if (entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()) != null) {
            // The remove-then-add order keeps at most one gravity modifier per slot UUID, even
            // across repeated equips.
            entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22120_(gravityUUID);

            // With MULTIPLY_BASE, a config value of 0.1 at level 2 gives 0.2, adding 20% of the
            // base gravity.
            double gravityBonus = TEIConfig.ULTRA_DENSITY_GRAVITY_BONUS.get() * level;
            entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22118_(new AttributeModifier(
                    gravityUUID,
                    "Ultra Density gravity " + slot.m_20751_(),
                    gravityBonus,
                    AttributeModifier.Operation.MULTIPLY_BASE
            ));
        }

        if (entity.m_21051_(Attributes.f_22278_) != null) {
            // Same remove-then-add order as for gravity, keyed by the slot's knockback UUID.
            entity.m_21051_(Attributes.f_22278_).m_22120_(knockbackUUID);

            // ADDITION adds a flat amount, e.g. 0.05 at level 3 adds 0.15.
            double knockbackBonus = TEIConfig.ULTRA_DENSITY_KNOCKBACK_RESISTANCE.get() * level;
            entity.m_21051_(Attributes.f_22278_).m_22118_(new AttributeModifier(
                    knockbackUUID,
                    "Ultra Density knockback resistance " + slot.m_20751_(),
                    knockbackBonus,
                    AttributeModifier.Operation.ADDITION
            ));
        }
    }

    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player,
                           List<Component> tooltip, TooltipKey key, TooltipFlag tooltipFlag) {
        float level = modifier.getEffectiveLevel();
        // At level 0 or below, no tooltip lines are added.
        if (level > 0) {
            // Computed exactly as in onEquip, then cast to float for the tooltip helpers.
            double gravity = TEIConfig.ULTRA_DENSITY_GRAVITY_BONUS.get() * level;
            double knockback = TEIConfig.ULTRA_DENSITY_KNOCKBACK_RESISTANCE.get() * level;
            TooltipModifierHook.addPercentBoost(this,
                Component.m_237115_("modifier.tinkersextraintegration.ultra_density.gravity"),
                (float) gravity, tooltip);
            TooltipModifierHook.addFlatBoost(this,
                Component.m_237115_("modifier.tinkersextraintegration.ultra_density.knockback"),
                (float) knockback, tooltip);
        }
    }
}
