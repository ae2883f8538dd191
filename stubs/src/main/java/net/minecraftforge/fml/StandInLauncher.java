// Stand-in launcher: does Forge's part of starting this mod outside Minecraft, and no more. It marks the loaded
// mod ids, makes the mod event bus, constructs the @Mod class (and the stand-in entry of any other loaded mod that
// has one), loads the COMMON config from ./config, fires Tinkers' modifier registration and the registries, and
// prints what was registered; with --datagen DIR it runs data generation into DIR.
// Usage: StandInLauncher [--mods a,b] [--datagen DIR] ModClass
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import slimeknights.tconstruct.library.modifiers.ModifierManager;

public final class StandInLauncher {
    private static final List<String> HOST_MODS = List.of("minecraft", "forge", "mantle", "tconstruct");
    /** Other mods that have a stand-in entry class here. */
    private static final Map<String, String> STAND_IN_MODS = Map.of("ars_nouveau", "com.hollingsworth.arsnouveau.ArsNouveau", "dreadsteel", "dreadsteel.Dreadsteel");

    private static final Set<String> constructed = new HashSet<>();
    private static Set<String> loadedMods = Set.of();
    private static IEventBus modBus;
    private static Object mod;
    private static final List<Path> configFiles = new ArrayList<>();

    private StandInLauncher() {
    }

    public static void main(String[] args) throws Exception {
        List<String> mods = new ArrayList<>();
        Path datagen = null;
        String modClass = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--mods" -> mods.addAll(List.of(args[++i].split(",")));
                case "--datagen" -> datagen = Path.of(args[++i]);
                default -> modClass = args[i];
            }
        }
        if (modClass == null) throw new IllegalArgumentException("Usage: StandInLauncher [--mods a,b] [--datagen DIR] ModClass");
        start(modClass, mods);
        report();
        if (datagen != null) runDataGen(datagen);
    }

    /** Starts the mod once; a later call only changes which mods count as loaded (constructing newly loaded stand-ins). */
    public static synchronized Object start(String modClass, Collection<String> extraMods) {
        try {
            Class<?> type = Class.forName(modClass);
            String modId = type.getAnnotation(Mod.class).value();
            Set<String> loaded = new LinkedHashSet<>(HOST_MODS);
            loaded.add(modId);
            loaded.addAll(extraMods);
            ModList.get().setLoaded(loaded);
            loadedMods = loaded;
            if (modBus == null) {
                modBus = new EventBus();
                FMLJavaModLoadingContext.get().setModEventBus(modBus);
            }
            boolean registryChanged = false;
            for (String id : loaded) {
                if (STAND_IN_MODS.containsKey(id) && constructed.add(id)) {
                    construct(Class.forName(STAND_IN_MODS.get(id)), id);
                    registryChanged = true;
                }
            }
            if (mod == null) {
                mod = construct(type, modId);
                // Forge posts a ModConfigEvent when a config loads, but no config event is posted
                // here.
                for (ModConfig config : ModLoadingContext.get().configs) configFiles.add(config.load(Path.of("config")));
                modBus.post(new ModifierManager.ModifierRegistrationEvent());
                registryChanged = true;
            }
            if (registryChanged) fireRegistries();
            return mod;
        } catch (Exception e) {
            throw new IllegalStateException("Could not start " + modClass, e);
        }
    }

    public static IEventBus modBus() { return modBus; }

    public static List<Path> configFiles() { return List.copyOf(configFiles); }

    /** Posts registration for every registry; entries already registered are kept. */
    public static void fireRegistries() {
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
    }

    public static void runDataGen(Path out) throws Exception {
        DataGenerator gen = new DataGenerator(out);
        modBus().post(new GatherDataEvent(gen, new ExistingFileHelper(), true, true));
        gen.run();
    }

    private static Object construct(Class<?> type, String modId) throws ReflectiveOperationException {
        ModLoadingContext.get().activeModId = modId;
        try {
            return type.getConstructor().newInstance();
        } finally {
            ModLoadingContext.get().activeModId = null;
        }
    }

    private static void report() {
        System.out.println("Loaded mods: " + String.join(", ", loadedMods));
        configFiles.forEach(file -> System.out.println("Config: " + file.toAbsolutePath()));
        ModifierManager.getAllValues().forEach((id, modifier) ->
                System.out.println("Modifier " + id + " -> " + modifier.getClass().getName() + " (" + modifier.getDisplayName().getString() + ")"));
        for (Map.Entry<net.minecraft.resources.ResourceLocation, Fluid> entry : ForgeRegistries.FLUIDS.getEntries().stream()
                .sorted(Map.Entry.comparingByKey()).toList()) {
            if (entry.getValue() instanceof ForgeFlowingFluid fluid && fluid.isSource()) {
                System.out.println("Fluid " + entry.getKey() + " bucket " + ForgeRegistries.ITEMS.getKey(fluid.getBucket())
                        + " block " + ForgeRegistries.BLOCKS.getKey(fluid.getBlock()) + " type " + fluid.getFluidType().getDescriptionId());
            }
        }
        ForgeRegistries.ENTITY_TYPES.getEntries().forEach(entry -> System.out.println("Entity type " + entry.getKey()));
        ForgeRegistries.RECIPE_SERIALIZERS.getEntries().forEach(entry -> System.out.println("Recipe serializer " + entry.getKey()));
    }
}
