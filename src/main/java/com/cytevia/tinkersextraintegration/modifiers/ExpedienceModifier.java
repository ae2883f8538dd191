/*
 * Adds a MULTIPLY_TOTAL bonus to Attributes.f_22279_ that scales with the modifier level. It works
 * through two routes: the attributes hook reports it for whichever slot the library asks about,
 * and the equip hooks put it on or take it off directly for armor slots. The slot's UUID is
 * rebuilt from a fixed string each time, so unequipping needs no stored state.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class ExpedienceModifier extends Modifier implements AttributesModifierHook, EquipmentChangeModifierHook {

    private static final String UNIQUE = "tinkersextraintegration.modifier.expedience";

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.ATTRIBUTES, ModifierHooks.EQUIPMENT_CHANGE);
    }

    private static UUID getUUID(EquipmentSlot slot) {
        // nameUUIDFromBytes is deterministic, so the same slot always yields the same UUID across
        // calls and restarts.
        return UUID.nameUUIDFromBytes((UNIQUE + "." + slot.m_20751_()).getBytes());
    }

    private AttributeModifier createModifier(EquipmentSlot slot, int level) {
        // For example, a config value of 0.1 at level 3 gives 0.3, which MULTIPLY_TOTAL applies as
        // ×1.3 on the final value.
        double speedBonus = TEIConfig.EXPEDIENCE_SPEED_BONUS.get() * level;
        return new AttributeModifier(
                getUUID(slot),
                UNIQUE + "." + slot.m_20751_(),
                speedBonus,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }

    @Override
    public void addAttributes(IToolStackView tool, ModifierEntry modifier, EquipmentSlot slot,
                              BiConsumer<Attribute, AttributeModifier> consumer) {
        // This path uses the raw getLevel and not an effective level, the same as the equip hook.
        consumer.accept(Attributes.f_22279_, createModifier(slot, modifier.getLevel()));
    }

    @Override
    public void onEquip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        EquipmentSlot slot = context.getChangedSlot();
        // Hand slots are skipped here and in onUnequip; for them only addAttributes supplies the
        // bonus.
        if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            AttributeInstance instance = context.getEntity().m_21051_(Attributes.f_22279_);
            if (instance != null) {
                AttributeModifier attributeModifier = createModifier(slot, modifier.getLevel());
                // Removing by the new modifier's m_22209_ before adding means that re-equipping,
                // or equipping after a level change, replaces the bonus rather than stacking a
                // second copy.
                instance.m_22120_(attributeModifier.m_22209_());
                instance.m_22118_(attributeModifier);
            }
        }
    }

    @Override
    public void onUnequip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        EquipmentSlot slot = context.getChangedSlot();
        if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            AttributeInstance instance = context.getEntity().m_21051_(Attributes.f_22279_);
            if (instance != null) {
                // Removal rebuilds the UUID from the slot alone, so it needs neither the level nor
                // the modifier instance.
                instance.m_22120_(getUUID(slot));
            }
        }
    }
}
