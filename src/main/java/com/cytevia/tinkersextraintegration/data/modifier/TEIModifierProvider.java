/*
 * Generates modifier definition data for this mod's modifiers during data generation. The parent
 * provider calls addModifiers, and each buildModifier call there registers one ID taken from
 * TEIModifierIds. Only wanderlust gets a module, an attribute change applied on armor; every other
 * ID is registered with no modules added here.
 */
package com.cytevia.tinkersextraintegration.data.modifier;

import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

import slimeknights.tconstruct.library.data.tinkering.AbstractModifierProvider;
import slimeknights.tconstruct.library.modifiers.modules.behavior.AttributeModule;

public class TEIModifierProvider extends AbstractModifierProvider {

    /**
     * Slots where the wanderlust attribute applies; the same modifier on a tool in the main or off
     * hand gives no gravity change.
     */
    private static final EquipmentSlot[] ARMOR_SLOTS = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    public TEIModifierProvider(PackOutput packOutput) {
        super(packOutput);
    }

    /**
     * Fixed label for this provider.
     */
    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Modifiers";
    }

    /**
     * For wanderlust the per-level amount scales with level under MULTIPLY_TOTAL, so level 3 gives
     * -0.3 and the wearer's gravity is multiplied by 1 - 0.3 = 0.7.
     */
    @Override
    protected void addModifiers() {
        buildModifier(TEIModifierIds.KINETIC);
        buildModifier(TEIModifierIds.MANA_RESERVES);
        buildModifier(TEIModifierIds.MANA_SIPHON);

        buildModifier(TEIModifierIds.NON_TOXIC);
        buildModifier(TEIModifierIds.DESPERATE);
        buildModifier(TEIModifierIds.RADIOACTIVE);

        buildModifier(TEIModifierIds.DEEP_FREEZE);

        buildModifier(TEIModifierIds.EXPEDIENCE);
        // lowers gravity by 10% per level while worn on armor
        buildModifier(TEIModifierIds.WANDERLUST)
                .addModule(AttributeModule.builder(ForgeMod.ENTITY_GRAVITY, AttributeModifier.Operation.MULTIPLY_TOTAL)
                        .slots(ARMOR_SLOTS).tooltipStyle(AttributeModule.TooltipStyle.PERCENT).eachLevel(-0.1f));
        buildModifier(TEIModifierIds.WANDERING);

        buildModifier(TEIModifierIds.FURIOUS_FUSILADE);
        buildModifier(TEIModifierIds.DREAD_VOLLEY);
        buildModifier(TEIModifierIds.RAMPAGE);
        buildModifier(TEIModifierIds.SPAMMABLE);

        buildModifier(TEIModifierIds.COPYCAT);

        buildModifier(TEIModifierIds.SPELLBOUND);
        buildModifier(TEIModifierIds.PRECISE_VOLLEY);
        buildModifier(TEIModifierIds.OFF_CASTING);
        buildModifier(TEIModifierIds.IMPROVED_CASTING);
        buildModifier(TEIModifierIds.SPIRIT);
        buildModifier(TEIModifierIds.DREADBOUND);
        buildModifier(TEIModifierIds.MASTER_OF_DRAGONS);
        buildModifier(TEIModifierIds.INCINERATE);
    }
}
