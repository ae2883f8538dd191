/*
 * Mod entry point: Forge constructs this class once during loading, and the constructor wires
 * config, data generation, fluids, modifiers and recipe serializers onto the mod event bus, then
 * subscribes a tracker to the game-wide event bus.
 */
package com.cytevia.tinkersextraintegration;

import com.cytevia.tinkersextraintegration.common.CopycatEffectTracker;
import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.TEIDataGen;
import com.cytevia.tinkersextraintegration.fluids.TEIFluids;
import com.cytevia.tinkersextraintegration.modifiers.TEIModifiers;
import com.cytevia.tinkersextraintegration.recipe.TEIRecipeSerializers;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TinkersExtraIntegration.MODID)
public class TinkersExtraIntegration {
    public static final String MODID = "tinkersextraintegration";

    public static final Logger LOGGER = LogUtils.getLogger();

    public TinkersExtraIntegration() {
        // Mod-lifecycle events such as registry and data-gathering events are posted on this bus,
        // separately from MinecraftForge.EVENT_BUS.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TEIConfig.SPEC);


        modEventBus.addListener(TEIDataGen::gatherData);
        TEIFluids.register(modEventBus);

        TEIModifiers.init(modEventBus);

        TEIRecipeSerializers.register(modEventBus);

        // Registering the class rather than an instance subscribes only its static event handlers.
        MinecraftForge.EVENT_BUS.register(CopycatEffectTracker.class);
    }
}
