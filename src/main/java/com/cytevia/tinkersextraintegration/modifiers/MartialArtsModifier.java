/*
 * Adds flat damage to hits made by a player whose main-hand stack passes the m_41619_ check. The
 * bonus is the modifier level summed over the four armor slots, times a configured value per
 * level. The hurt handler is subscribed to the Forge event bus by the constructor, so it runs for
 * every LivingHurtEvent, outside Tinkers' hook system. The tooltip hook only displays the bonus
 * for the single piece being viewed.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.helper.ModifierUtil;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class MartialArtsModifier extends Modifier implements TooltipModifierHook {

    /**
     * Registration is per instance: every constructed instance adds its own bonus on each hurt
     * event.
     */
    public MartialArtsModifier() {
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.TOOLTIP);
    }
    
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // Only damage whose source m_7639_ entity is a Player counts; all other damage returns
        // early, unchanged.
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_41619_()) {
            return;
        }

        // Levels from all four armor slots are summed, and stacks without the modifier add 0. For
        // example, two pieces at level 1 with a per-level bonus of 2.0 raise the damage by 4.0.
        int totalLevel = 0;
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack armorStack = player.m_6844_(slot);
            int level = ModifierUtil.getModifierLevel(armorStack, getId());
            totalLevel += level;
        }

        if (totalLevel > 0) {
            float bonus = (float) (TEIConfig.MARTIAL_ARTS_DAMAGE_BONUS.get() * totalLevel);
            // The bonus is added to the current amount, not multiplied, so it stays the same
            // whatever the hit's base damage.
            event.setAmount(event.getAmount() + bonus);
        }
    }
    
    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player, List<Component> tooltip, TooltipKey key, TooltipFlag tooltipFlag) {
        // Only this tool's effective level is used, not the armor total, so the line shows one
        // piece's share of the bonus.
        float level = modifier.getEffectiveLevel();
        if (level > 0) {
            double bonus = TEIConfig.MARTIAL_ARTS_DAMAGE_BONUS.get() * level;
            TooltipModifierHook.addFlatBoost(this,
                    Component.m_237115_("modifier.tinkersextraintegration.martial_arts.punch_damage"),
                    (float) bonus, tooltip);
        }
    }
}
