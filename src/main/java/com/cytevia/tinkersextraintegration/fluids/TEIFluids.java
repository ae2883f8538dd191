/*
 * Registers five molten metal fluids through one FluidDeferredRegister. For each fluid, register
 * starts from the shared hotBuilder properties, adds its own temperature and light level, attaches
 * a burning liquid block and a bucket, and stores the result in a static field. Only after that
 * does it hand the register to the mod event bus. The static fields stay null until register has
 * run, so code that reads them must run after it.
 */
package com.cytevia.tinkersextraintegration.fluids;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import slimeknights.mantle.registration.deferred.FluidDeferredRegister;
import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.tconstruct.fluids.block.BurningLiquidBlock;

public class TEIFluids {

    /**
     * Every fluid below is added to this one register under the tinkersextraintegration namespace.
     * These are the ids the fluid tag provider lists under the forge molten_* tags.
     */
    public static final FluidDeferredRegister FLUIDS = new FluidDeferredRegister("tinkersextraintegration");

    public static FlowingFluidObject<ForgeFlowingFluid> MOLTEN_DARK_METAL;
    public static FlowingFluidObject<ForgeFlowingFluid> MOLTEN_BISMUTH;
    public static FlowingFluidObject<ForgeFlowingFluid> MOLTEN_IRRADIUM;
    public static FlowingFluidObject<ForgeFlowingFluid> MOLTEN_ADAMANTITE;
    public static FlowingFluidObject<ForgeFlowingFluid> MOLTEN_DREADSTEEL;

    public static void register(IEventBus modEventBus) {
        // In each chain, .temperature and .lightLevel replace the values set by hotBuilder. The
        // second argument of createBurning repeats the type's light level: 4 here, 12 for bismuth,
        // 15 for irradium. Editing one of these without the other makes them disagree.
        MOLTEN_DARK_METAL = FLUIDS
                .register("molten_dark_metal")
                .type(hotBuilder("molten_dark_metal").temperature(1100).lightLevel(4))
                .block(BurningLiquidBlock.createBurning(MapColor.f_283927_, 4, 10, 5f))
                .bucket()
                .commonTag()
                .flowing();

        MOLTEN_BISMUTH = FLUIDS
                .register("molten_bismuth")
                .type(hotBuilder("molten_bismuth").temperature(900).lightLevel(12))
                .block(BurningLiquidBlock.createBurning(MapColor.f_283779_, 12, 8, 4f))
                .bucket()
                .commonTag()
                .flowing();

        MOLTEN_IRRADIUM = FLUIDS
                .register("molten_irradium")
                .type(hotBuilder("molten_irradium").temperature(950).lightLevel(15))
                .block(BurningLiquidBlock.createBurning(MapColor.f_283916_, 15, 10, 5f))
                .bucket()
                .commonTag()
                .flowing();

        MOLTEN_ADAMANTITE = FLUIDS
                .register("molten_adamantite")
                .type(hotBuilder("molten_adamantite").temperature(1200).lightLevel(12))
                .block(BurningLiquidBlock.createBurning(MapColor.f_283743_, 12, 10, 5f))
                .bucket()
                .commonTag()
                .flowing();

        MOLTEN_DREADSTEEL = FLUIDS
                .register("molten_dreadsteel")
                .type(hotBuilder("molten_dreadsteel").temperature(1800).lightLevel(12))
                .block(BurningLiquidBlock.createBurning(MapColor.f_283913_, 12, 10, 6f))
                .bucket()
                .commonTag()
                .flowing();

        // Runs after all five entries have been added to FLUIDS, so the register holds every fluid
        // when it is attached to the bus.
        FLUIDS.register(modEventBus);
    }

    /**
     * Base properties shared by every molten fluid: density 2000, viscosity 10000, and a
     * temperature of 1000 that each caller overrides. It also sets the description id
     * fluid.tinkersextraintegration.<name>, fixed bucket fill and empty sounds, canSwim and
     * canDrown false, and the LAVA path type.
     */
    private static FluidType.Properties hotBuilder(String name) {
        return FluidType.Properties.create()
                .density(2000).viscosity(10000).temperature(1000)
                .descriptionId("fluid.tinkersextraintegration." + name)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11783_)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11780_)
                .motionScale(0.0023333333333333335)
                .canSwim(false).canDrown(false)
                .pathType(BlockPathTypes.LAVA)
                .adjacentPathType(null);
    }
}
