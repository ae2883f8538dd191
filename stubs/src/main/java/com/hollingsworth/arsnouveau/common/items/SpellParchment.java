// Stand-in for Ars Nouveau's spell parchment item: a plain item whose stack carries a spell. Written from this project's callers.
package com.hollingsworth.arsnouveau.common.items;

import net.minecraft.world.item.Item;

public class SpellParchment extends Item {
    public SpellParchment(Item.Properties properties) {
        super(properties);
    }
}
