/*
 * Casts a spell stored in the tool's persistent data, triggered either by a melee hit that dealt
 * damage or, when the tool has OFF_CASTING, by right-click instead. Both triggers roll the same
 * chance, which IMPROVED_CASTING raises. The stored compound is wrapped in a temporary item stack
 * so that a ReactiveCaster can read it and cast it for the attacker or player. A separate string
 * entry supplies the spell name shown in the shift tooltip; this class only reads both entries.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.common.spell.casters.ReactiveCaster;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.InteractionSource;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;

public class SpellboundModifier extends Modifier implements MeleeHitModifierHook, TooltipModifierHook, GeneralInteractionModifierHook {
    private static final ResourceLocation SPELL_DATA_KEY = ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "spell_data");
    private static final ResourceLocation SPELL_NAME_KEY = ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "spell_name");

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT, ModifierHooks.TOOLTIP, ModifierHooks.GENERAL_INTERACT);
    }

    /**
     * Only right-clicks on an OFF_CASTING tool are handled, and anything else passes. The chance
     * is 0.25 plus 0.25 per IMPROVED_CASTING level, so level 0 gives 0.25, level 1 gives 0.5 and
     * level 3 gives 1.0. The roll and cast run only when m_5776_() is false, and the returned
     * result depends on m_5776_() alone, whether or not a spell was cast.
     */
    @Override
    public InteractionResult onToolUse(IToolStackView tool, ModifierEntry modifier, Player player,
                                       InteractionHand hand, InteractionSource source) {
        if (source == InteractionSource.RIGHT_CLICK && tool.getModifiers().getLevel(TEIModifierIds.OFF_CASTING) > 0) {
            if (!player.m_9236_().m_5776_()) {
                int improvedCastingLevel = tool.getModifiers().getLevel(TEIModifierIds.IMPROVED_CASTING);
                double castChance = 0.25 + (0.25 * improvedCastingLevel);

                if (player.m_9236_().f_46441_.m_188500_() < castChance) {
                    castStoredSpell(tool, player);
                }
            }
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        return InteractionResult.PASS;
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        LivingEntity attacker = context.getAttacker();

        if (target == null || attacker == null) return;

        if (attacker.m_9236_().m_5776_()) return;

        // Hits that dealt no damage never cast, and OFF_CASTING moves casting to right-click only,
        // so a tool never casts on both triggers.
        if (damageDealt > 0) {
            if (tool.getModifiers().getLevel(TEIModifierIds.OFF_CASTING) > 0) return;

            int improvedCastingLevel = tool.getModifiers().getLevel(TEIModifierIds.IMPROVED_CASTING);
            double castChance = 0.25 + (0.25 * improvedCastingLevel);

            if (attacker.m_9236_().f_46441_.m_188500_() < castChance) {
                castStoredSpell(tool, attacker);
            }
        }
    }

    /**
     * Returns without casting unless SPELL_DATA_KEY holds a compound for which m_128456_() is
     * false.
     */
    private void castStoredSpell(IToolStackView tool, LivingEntity caster) {
        ModDataNBT data = tool.getPersistentData();

        // 10 is the NBT compound tag type
        if (!data.contains(SPELL_DATA_KEY, 10)) return;

        CompoundTag spellTag = data.get(SPELL_DATA_KEY, CompoundTag::m_128469_);
        if (spellTag == null || spellTag.m_128456_()) return;

        // The spell tag is put on a temporary f_42398_ stack under the ars_nouveau:reactive_caster
        // key, where the ReactiveCaster built from that stack reads its spell; the stack is handed
        // to no entity and is dropped after the cast.
        ItemStack tempStack = new ItemStack(Items.f_42398_);
        tempStack.m_41784_().m_128365_("ars_nouveau:reactive_caster", spellTag);

        ReactiveCaster reactiveCaster = new ReactiveCaster(tempStack);
        Spell spell = reactiveCaster.getSpell();
        // An invalid spell is skipped, and a valid one is cast as from the caster's main hand,
        // whichever trigger fired it.
        if (spell.isValid()) {
            reactiveCaster.castSpell(caster.m_9236_(), caster, InteractionHand.MAIN_HAND, null);
        }
    }

    @Override
    public void addTooltip(IToolStackView tool, ModifierEntry modifier, @Nullable Player player,
                          List<Component> tooltip, TooltipKey tooltipKey, TooltipFlag tooltipFlag) {
        // Adds a line only while the shift key is held; a missing name entry and an empty one both
        // show the no_spell line.
        if (tooltipKey == TooltipKey.SHIFT) {
            ModDataNBT data = tool.getPersistentData();
            // 8 is the NBT string tag type
            if (data.contains(SPELL_NAME_KEY, 8)) {
                String spellName = data.getString(SPELL_NAME_KEY);
                if (!spellName.isEmpty()) {
                    tooltip.add(Component.m_237110_("modifier.tinkersextraintegration.spellbound.spell", spellName));
                } else {
                    tooltip.add(Component.m_237115_("modifier.tinkersextraintegration.spellbound.no_spell"));
                }
            } else {
                tooltip.add(Component.m_237115_("modifier.tinkersextraintegration.spellbound.no_spell"));
            }
        }
    }
}
