// Stand-in for Ars Nouveau's item caster: reads/writes the spell compound under its tag id in the stack's tag. Written from this project's callers.
package com.hollingsworth.arsnouveau.api.spell;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SpellCaster implements ISpellCaster {
    protected final ItemStack stack;
    private final ResourceLocation tagId;

    public SpellCaster(ItemStack stack, ResourceLocation tagId) {
        this.stack = stack;
        this.tagId = tagId;
    }

    /** The stored compound; empty when the stack holds none. */
    private CompoundTag data() {
        return stack.m_41784_().m_128469_(tagId.toString());
    }

    @Override public Spell getSpell() { return Spell.fromTag(data()); }

    @Override public String getSpellName() { return data().m_128461_("name"); }

    @Override public ResourceLocation getTagID() { return tagId; }

    public void setSpell(Spell spell) {
        stack.m_41784_().m_128365_(tagId.toString(), spell.serialize());
    }
}
