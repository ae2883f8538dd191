/*
 * Sets the protection that armor with this modifier gives against each damage source. For sources
 * matching either of two damage-type tags (checked with m_269533_) or either of two damage types
 * (checked with m_276093_), it returns Float.MAX_VALUE. Every other source gets the incoming value
 * back unchanged.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.ProtectionModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class MasterOfDragonsModifier extends Modifier implements ProtectionModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.PROTECTION);
    }

    @Override
    public float getProtectionModifier(IToolStackView tool, ModifierEntry modifier, EquipmentContext context,
                                       EquipmentSlot slotType, DamageSource source, float modifierValue) {
        // Each match returns at once, and every branch gives the same value, so the order of the
        // four checks does not change the result. The returned Float.MAX_VALUE replaces the
        // incoming modifierValue instead of adding to it; any cap on the final protection is
        // applied by the caller.
        if (source.m_269533_(DamageTypeTags.f_268745_)) {
            return Float.MAX_VALUE;
        }

        if (source.m_276093_(DamageTypes.f_268450_)) {
            return Float.MAX_VALUE;
        }

        if (source.m_276093_(DamageTypes.f_268585_)) {
            return Float.MAX_VALUE;
        }
        if (source.m_269533_(DamageTypeTags.f_268419_)) {
            return Float.MAX_VALUE;
        }

        // For unmatched sources this modifier adds no protection of its own.
        return modifierValue;
    }
}
