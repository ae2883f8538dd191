// Stand-in for Tinkers' TinkerFluids: Tinkers' own molten zinc, of which only id, type and common tag are used.
package slimeknights.tconstruct.fluids;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.tconstruct.TConstruct;

public class TinkerFluids {
    /** Not registered here (no fluid forms, block or bucket); its temperature is this stand-in's own. */
    public static final FlowingFluidObject<ForgeFlowingFluid> moltenZinc = new FlowingFluidObject<>(TConstruct.getResource("molten_zinc"),
            () -> new FluidType(FluidType.Properties.create().descriptionId("fluid.tconstruct.molten_zinc").temperature(1000)), null, null, null, null, true);
}
