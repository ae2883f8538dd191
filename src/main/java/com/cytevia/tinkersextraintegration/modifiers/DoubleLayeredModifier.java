/*
 * Armor modifier that adds protection against damage sources in either of two damage type tags and
 * shows that bonus in the tooltip. Both methods compute the bonus as
 * TEIConfig.DOUBLE_LAYERED_PROTECTION times the modifier's effective level. As a result, the
 * tooltip figure equals what getProtectionModifier adds.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TooltipFlag;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.ProtectionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class DoubleLayeredModifier extends Modifier implements
        ProtectionModifierHook,
        TooltipModifierHook
{
    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.PROTECTION, ModifierHooks.TOOLTIP);
    }

    @Override
    public float getProtectionModifier(IToolStackView tool, ModifierEntry modifier,
                                      EquipmentContext context, EquipmentSlot slotType,
                                      DamageSource source, float modifierValue) {
        // Sources in neither DamageTypeTags.f_268745_ nor DamageTypeTags.f_268731_ leave
        // modifierValue as it was. A source in both tags still gets the bonus only once. With a
        // configured value of 2.0 and an effective level of 1.5, the bonus adds 3 to the running
        // modifierValue.
        if (source.m_269533_(DamageTypeTags.f_268745_) ||
            source.m_269533_(DamageTypeTags.f_268731_)) {
            float bonus = (float)(TEIConfig.DOUBLE_LAYERED_PROTECTION.get() * modifier.getEffectiveLevel());
            return modifierValue + bonus;
        }
        return modifierValue;
    }

    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player,
                          List<Component> tooltip, TooltipKey key, TooltipFlag tooltipFlag) {
        float level = modifier.getEffectiveLevel();
        // Nothing is shown at an effective level of 0 or below. Otherwise the tooltip reuses the
        // same product: a value of 2.0 at level 1 shows a flat boost of 2 under the
        // double_layered.protection translation key.
        if (level > 0) {
            double protection = TEIConfig.DOUBLE_LAYERED_PROTECTION.get() * level;
            TooltipModifierHook.addFlatBoost(this,
                Component.m_237115_("modifier.tinkersextraintegration.double_layered.protection"),
                (float)protection, tooltip);
        }
    }
}
