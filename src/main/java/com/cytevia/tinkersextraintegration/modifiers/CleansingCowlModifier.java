/*
 * Blocks harmful mob effects on a player who has this modifier on any armor piece. The constructor
 * subscribes each instance to the Forge event bus, so onMobEffectApplicable sees every
 * MobEffectEvent.Applicable.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.tools.helper.ModifierUtil;

public class CleansingCowlModifier extends Modifier {

    public CleansingCowlModifier() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onMobEffectApplicable(MobEffectEvent.Applicable event) {
        // Effects whose category is anything other than HARMFUL are never blocked.
        if (event.getEffectInstance().m_19544_().m_19483_() != MobEffectCategory.HARMFUL) {
            return;
        }

        if (event.getEntity() instanceof Player player) {
            // Only players are checked, and only their four armor slots. The first piece with a
            // modifier level above zero sets the result to DENY, which stops the effect from being
            // applied, and the method returns there.
            for (EquipmentSlot slot : new EquipmentSlot[]{
                    EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                    EquipmentSlot.LEGS, EquipmentSlot.FEET
            }) {
                ItemStack armorStack = player.m_6844_(slot);
                int level = ModifierUtil.getModifierLevel(armorStack, this.getId());
                if (level > 0) {
                    event.setResult(Event.Result.DENY);
                    return;
                }
            }
        }
    }
}
