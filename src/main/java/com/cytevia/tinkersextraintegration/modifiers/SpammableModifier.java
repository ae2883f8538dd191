/*
 * Trades damage for attack speed on a main-hand tool by contributing two attribute modifiers whose
 * amounts come straight from config, so editing the config changes the trade with no other code
 * involved.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class SpammableModifier extends Modifier implements AttributesModifierHook {
    /**
     * Fixed UUIDs give the two modifiers the same identity every time addAttributes runs.
     */
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("f8c3de3d-1fea-4d7c-a8b0-29f63c4c3454");
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("d8c3de3d-1fea-4d7c-a8b0-29f63c4c3455");

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.ATTRIBUTES);
    }
    
    @Override
    public void addAttributes(IToolStackView tool, ModifierEntry modifier, EquipmentSlot slot, BiConsumer<Attribute, AttributeModifier> consumer) {
        // Only the main hand gets the modifiers, and any other slot contributes nothing. Both use
        // MULTIPLY_TOTAL, which scales by one plus the amount: a penalty of -0.2 leaves 0.8 of the
        // damage, and a bonus of 0.3 gives 1.3 times the attack speed.
        if (slot == EquipmentSlot.MAINHAND) {
            consumer.accept(Attributes.f_22283_, new AttributeModifier(
                ATTACK_SPEED_UUID, "Spammable attack speed",
                TEIConfig.SPAMMABLE_ATTACK_SPEED_BONUS.get(),
                AttributeModifier.Operation.MULTIPLY_TOTAL
            ));
            
            consumer.accept(Attributes.f_22281_, new AttributeModifier(
                ATTACK_DAMAGE_UUID, "Spammable attack damage",
                TEIConfig.SPAMMABLE_ATTACK_DAMAGE_PENALTY.get(),
                AttributeModifier.Operation.MULTIPLY_TOTAL
            ));
        }
    }
}
