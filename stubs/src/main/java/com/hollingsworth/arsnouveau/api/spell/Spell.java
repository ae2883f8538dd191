// Stand-in for Ars Nouveau's Spell: a name and an ordered list of glyph ids; valid when it has a glyph. Written from this project's callers.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

public class Spell {
    private final String name;
    private final List<String> glyphs;

    public Spell(String name, String... glyphs) {
        this.name = name;
        this.glyphs = List.of(glyphs);
    }

    public Spell() { this(""); }

    public String name() { return name; }

    public List<String> glyphs() { return glyphs; }

    public boolean isValid() { return !glyphs.isEmpty(); }

    /** {name: "...", recipe: {part0: "glyph id", part1: ...}} */
    public CompoundTag serialize() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("name", name);
        CompoundTag recipe = new CompoundTag();
        for (int i = 0; i < glyphs.size(); i++) recipe.m_128359_("part" + i, glyphs.get(i));
        tag.m_128365_("recipe", recipe);
        return tag;
    }

    public static Spell fromTag(CompoundTag tag) {
        CompoundTag recipe = tag.m_128469_("recipe");
        List<String> parts = new ArrayList<>();
        for (int i = 0; recipe.m_128441_("part" + i); i++) parts.add(recipe.m_128461_("part" + i));
        return new Spell(tag.m_128461_("name"), parts.toArray(String[]::new));
    }

    @Override public String toString() { return name + glyphs; }
}
