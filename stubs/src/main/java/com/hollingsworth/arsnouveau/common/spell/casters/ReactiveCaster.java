// Stand-in for Ars Nouveau's ReactiveCaster: reads the spell under "ars_nouveau:reactive_caster"; casting records it in CASTS. Written from this project's callers.
package com.hollingsworth.arsnouveau.common.spell.casters;

import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ReactiveCaster extends SpellCaster {
    public static final ResourceLocation TAG_ID = new ResourceLocation("ars_nouveau", "reactive_caster");

    /** One entry per cast, for whoever wants to see what was cast, by whom and with which hand. */
    public record Cast(Level level, LivingEntity caster, InteractionHand hand, Spell spell) {}

    public static final List<Cast> CASTS = new CopyOnWriteArrayList<>();

    public ReactiveCaster(ItemStack stack) {
        super(stack, TAG_ID);
    }

    public void castSpell(Level level, LivingEntity caster, InteractionHand hand, Component invalidMessage) {
        Spell spell = getSpell();
        if (spell.isValid()) CASTS.add(new Cast(level, caster, hand, spell));
    }
}
