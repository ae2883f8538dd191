/*
 * Holds the fixed set of modifier IDs for this mod, each a ModifierId built by one private helper
 * under the tinkersextraintegration namespace. Data providers and other code refer to modifiers
 * through these constants rather than literal strings, and the constants are created once when the
 * class loads and never change.
 */
package com.cytevia.tinkersextraintegration.data.modifier;

import slimeknights.tconstruct.library.modifiers.ModifierId;

/**
 * Final with a private constructor, so it is used only through its static constants.
 */
public final class TEIModifierIds {

    private TEIModifierIds() {
    }

    /**
     * Every constant goes through this helper, so all of them share one namespace; for example
     * id("kinetic") yields the ID tinkersextraintegration:kinetic. Two constants given the same
     * name would be equal IDs, so each name passed below must stay unique.
     */
    private static ModifierId id(String name) {
        return new ModifierId("tinkersextraintegration", name);
    }

    public static final ModifierId KINETIC = id("kinetic");
    public static final ModifierId MANA_RESERVES = id("mana_reserves");
    public static final ModifierId MANA_SIPHON = id("mana_siphon");

    public static final ModifierId NON_TOXIC = id("non_toxic");
    public static final ModifierId DESPERATE = id("desperate");
    public static final ModifierId RADIOACTIVE = id("radioactive");

    public static final ModifierId DEEP_FREEZE = id("deep_freeze");

    public static final ModifierId EXPEDIENCE = id("expedience");
    public static final ModifierId WANDERLUST = id("wanderlust");
    public static final ModifierId WANDERING = id("wandering");

    public static final ModifierId FURIOUS_FUSILADE = id("furious_fusilade");
    public static final ModifierId DREAD_VOLLEY = id("dread_volley");
    public static final ModifierId RAMPAGE = id("rampage");
    public static final ModifierId SPAMMABLE = id("spammable");

    public static final ModifierId COPYCAT = id("copycat");

    public static final ModifierId SPELLBOUND = id("spellbound");
    public static final ModifierId PRECISE_VOLLEY = id("precise_volley");
    public static final ModifierId OFF_CASTING = id("off_casting");
    public static final ModifierId IMPROVED_CASTING = id("improved_casting");
    public static final ModifierId SPIRIT = id("spirit");
    public static final ModifierId DREADBOUND = id("dreadbound");
    public static final ModifierId MASTER_OF_DRAGONS = id("master_of_dragons");
    public static final ModifierId INCINERATE = id("incinerate");

    public static final ModifierId POKEPOWER = id("pokepower");
    public static final ModifierId TRI_ATTACK = id("tri_attack");
    public static final ModifierId MARTIAL_ARTS = id("martial_arts");
    public static final ModifierId EMERGENCY_EXIT = id("emergency_exit");
    public static final ModifierId EXORCISM = id("exorcism");

    public static final ModifierId ULTRA_DENSITY = id("ultra_density");
    public static final ModifierId QUICK_DRAW = id("quick_draw");
    public static final ModifierId TOXIC_THORNS = id("toxic_thorns");
    public static final ModifierId DOUBLE_LAYERED = id("double_layered");
    public static final ModifierId CLEANSING_COWL = id("cleansing_cowl");
    public static final ModifierId UNUSUAL_UPGRADE = id("unusual_upgrade");
    public static final ModifierId RANDOM_CRITS = id("random_crits");
}
