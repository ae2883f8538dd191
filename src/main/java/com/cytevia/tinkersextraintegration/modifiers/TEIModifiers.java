/*
 * Registers the mod's modifier instances with the Tinkers' Construct modifier manager. init
 * subscribes onModifierRegistration to the mod event bus. When the manager fires its
 * ModifierRegistrationEvent, the handler binds each id from TEIModifierIds to one newly created
 * modifier object. init must run before that event is fired, or none of these modifiers get
 * registered.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import net.minecraftforge.eventbus.api.IEventBus;

import slimeknights.tconstruct.library.modifiers.ModifierManager;

public class TEIModifiers {
    /**
     * addListener takes the event type from the handler's parameter type,
     * ModifierRegistrationEvent, so no explicit type is passed.
     */
    public static void init(IEventBus modEventBus) {
        modEventBus.addListener(TEIModifiers::onModifierRegistration);
    }

    /**
     * Each id gets one instance created here, so fields on a modifier object, such as the Random
     * in TriAttackModifier, belong to that single instance rather than to each tool. The
     * blank-line groups only separate the calls; the order within them has no effect shown here.
     */
    public static void onModifierRegistration(ModifierManager.ModifierRegistrationEvent event) {
        event.registerStatic(TEIModifierIds.KINETIC, new KineticModifier());
        event.registerStatic(TEIModifierIds.MANA_SIPHON, new ManaSiphonModifier());
        event.registerStatic(TEIModifierIds.MANA_RESERVES, new ManaReservesModifier());

        event.registerStatic(TEIModifierIds.NON_TOXIC, new NonToxicModifier());
        event.registerStatic(TEIModifierIds.DESPERATE, new DesperateModifier());
        event.registerStatic(TEIModifierIds.DEEP_FREEZE, new DeepFreezeModifier());
        event.registerStatic(TEIModifierIds.RADIOACTIVE, new RadioactiveModifier());
        event.registerStatic(TEIModifierIds.EXPEDIENCE, new ExpedienceModifier());
        event.registerStatic(TEIModifierIds.WANDERING, new WanderingModifier());

        event.registerStatic(TEIModifierIds.DREAD_VOLLEY, new DreadVolleyModifier());
        event.registerStatic(TEIModifierIds.PRECISE_VOLLEY, new PreciseVolleyModifier());
        event.registerStatic(TEIModifierIds.FURIOUS_FUSILADE, new FuriousFusiladeModifier());

        event.registerStatic(TEIModifierIds.RAMPAGE, new RampageModifier());
        event.registerStatic(TEIModifierIds.SPAMMABLE, new SpammableModifier());

        event.registerStatic(TEIModifierIds.SPELLBOUND, new SpellboundModifier());

        event.registerStatic(TEIModifierIds.COPYCAT, new CopycatModifier());
        event.registerStatic(TEIModifierIds.POKEPOWER, new PokePowerModifier());
        event.registerStatic(TEIModifierIds.TRI_ATTACK, new TriAttackModifier());
        event.registerStatic(TEIModifierIds.MARTIAL_ARTS, new MartialArtsModifier());
        event.registerStatic(TEIModifierIds.EMERGENCY_EXIT, new EmergencyExitModifier());

        event.registerStatic(TEIModifierIds.EXORCISM, new ExorcismModifier());
        // Adds attribute modifiers per armor slot on equip and removes them on unequip.
        event.registerStatic(TEIModifierIds.ULTRA_DENSITY, new UltraDensityModifier());
        event.registerStatic(TEIModifierIds.QUICK_DRAW, new QuickDrawModifier());
        // Rolls a chance on each melee hit to apply a mob effect to the target.
        event.registerStatic(TEIModifierIds.TOXIC_THORNS, new ToxicThornsModifier());
        event.registerStatic(TEIModifierIds.DOUBLE_LAYERED, new DoubleLayeredModifier());
        event.registerStatic(TEIModifierIds.CLEANSING_COWL, new CleansingCowlModifier());

        // Adds upgrade slots when the tool's volatile data is built.
        event.registerStatic(TEIModifierIds.UNUSUAL_UPGRADE, new UnusualUpgradeModifier());
        event.registerStatic(TEIModifierIds.RANDOM_CRITS, new RandomCritsModifier());
        // Registered unconditionally, even though SpiritModifier itself does nothing unless the
        // dreadsteel mod is loaded.
        event.registerStatic(TEIModifierIds.SPIRIT, new SpiritModifier());

        event.registerStatic(TEIModifierIds.DREADBOUND, new DreadboundModifier());
        event.registerStatic(TEIModifierIds.MASTER_OF_DRAGONS, new MasterOfDragonsModifier());

        event.registerStatic(TEIModifierIds.INCINERATE, new IncinerateModifier());
    }
}
