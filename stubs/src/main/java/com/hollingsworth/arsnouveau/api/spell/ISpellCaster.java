// Stand-in for Ars Nouveau's ISpellCaster: the spell an item carries, its name and the tag id it is stored under. Written from this project's callers.
package com.hollingsworth.arsnouveau.api.spell;

import net.minecraft.resources.ResourceLocation;

public interface ISpellCaster {
    Spell getSpell();

    String getSpellName();

    ResourceLocation getTagID();
}
