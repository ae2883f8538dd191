// Stand-in for Ars Nouveau's mod entry: registers the mana regen effect, the max-mana attribute and the spell parchment. Written from this project's callers.
package com.hollingsworth.arsnouveau;

import com.hollingsworth.arsnouveau.common.items.SpellParchment;
import com.hollingsworth.arsnouveau.setup.registry.ModPotions;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArsNouveau {
    public static final String MODID = "ars_nouveau";

    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, MODID);
    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("ars_nouveau.perk.max_mana",
            () -> new Attribute("ars_nouveau.perk.max_mana", 0.0));

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final RegistryObject<SpellParchment> SPELL_PARCHMENT = ITEMS.register("spell_parchment",
            () -> new SpellParchment(new Item.Properties()));

    /**
     * Registers only these three registers on the mod bus; the real Ars Nouveau entry point also
     * registers blocks, entities and many other registries.
     */
    public ArsNouveau() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModPotions.EFFECTS.register(modBus);
        ATTRIBUTES.register(modBus);
        ITEMS.register(modBus);
    }
}
