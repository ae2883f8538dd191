/*
 * Raises the max-mana attribute of whoever equips a tool with this modifier. The amount is a
 * configured value per level times the modifier level. The equip and unequip hooks share one UUID
 * per equipment slot, built from a fixed prefix and the slot, so unequip targets the same modifier
 * that equip added. Both hooks return without effect unless the ars_nouveau mod is loaded and its
 * attribute resolves in the Forge registry.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class ManaReservesModifier extends Modifier implements EquipmentChangeModifierHook {
    /**
     * This id is resolved through ForgeRegistries.ATTRIBUTES on every hook call, and a null result
     * makes the hook return early.
     */
    private static final ResourceLocation MAX_MANA_ATTRIBUTE = ResourceLocation.fromNamespaceAndPath("ars_nouveau", "ars_nouveau.perk.max_mana");

    private static final String UUID_PREFIX = "tinkersextraintegration.modifier.mana_reserves";

    /**
     * A name-based UUID depends only on its input bytes, so one slot yields the same UUID on every
     * call and across restarts. Different slots yield different UUIDs, so gear in several slots
     * adds separate modifiers.
     */
    private static UUID getUUID(EquipmentSlot slot) {
        return UUID.nameUUIDFromBytes((UUID_PREFIX + "." + slot.m_20751_()).getBytes());
    }

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.EQUIPMENT_CHANGE);
    }

    @Override
    public void onEquip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        if (!ModList.get().isLoaded("ars_nouveau"))
            return;

        Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(MAX_MANA_ATTRIBUTE);
        if (attribute == null)
            return;

        AttributeInstance instance = context.getEntity().m_21051_(attribute);
        if (instance != null) {
            UUID uuid = getUUID(context.getChangedSlot());

            // The slot's UUID is passed to m_22120_ before m_22118_ receives a new modifier
            // carrying that same UUID, and onUnequip passes that UUID to m_22120_ as well. With a
            // per-level value of 100 at level 2, the ADDITION modifier adds 200.
            instance.m_22120_(uuid);
            instance.m_22118_(new AttributeModifier(uuid, "Mana Reserves",
                    TEIConfig.MANA_RESERVES_MANA_PER_LEVEL.get() * modifier.getLevel(), AttributeModifier.Operation.ADDITION));
        }
    }

    @Override
    public void onUnequip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        if (!ModList.get().isLoaded("ars_nouveau"))
            return;

        Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(MAX_MANA_ATTRIBUTE);
        if (attribute == null)
            return;

        AttributeInstance instance = context.getEntity().m_21051_(attribute);
        if (instance != null) {
            instance.m_22120_(getUUID(context.getChangedSlot()));
        }
    }
}
