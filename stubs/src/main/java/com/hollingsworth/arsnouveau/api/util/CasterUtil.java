// Stand-in for Ars Nouveau's CasterUtil: the caster view of an item (spell under "ars_nouveau:caster"). Written from this project's callers.
package com.hollingsworth.arsnouveau.api.util;

import com.hollingsworth.arsnouveau.api.spell.ISpellCaster;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class CasterUtil {
    public static final ResourceLocation CASTER_ID = new ResourceLocation("ars_nouveau", "caster");

    private CasterUtil() {}

    public static ISpellCaster getCaster(ItemStack stack) {
        return new SpellCaster(stack, CASTER_ID);
    }
}
