/*
 * Generates fluid texture definitions for the five molten fluids, each reusing the Tinkers'
 * Construct molten texture set with its own tint. The texture builder comes from the Mantle base
 * class, set up with this mod's namespace.
 */
package com.cytevia.tinkersextraintegration.data;

import com.cytevia.tinkersextraintegration.fluids.TEIFluids;

import net.minecraft.data.PackOutput;

import slimeknights.mantle.fluid.texture.AbstractFluidTextureProvider;
import slimeknights.mantle.fluid.texture.FluidTexture;
import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.tconstruct.TConstruct;

public class TEIFluidTextureProvider extends AbstractFluidTextureProvider {

    public TEIFluidTextureProvider(PackOutput packOutput) {
        super(packOutput, "tinkersextraintegration");
    }

    @Override
    public void addTextures() {
        // Colors are ARGB with a full 0xFF alpha, and the RGB part matches the material render
        // color: 0xFF807A85 here against 0x807A85 for dark metal.
        tintedMolten(TEIFluids.MOLTEN_DARK_METAL)
                .color(0xFF807A85);

        tintedMolten(TEIFluids.MOLTEN_BISMUTH)
                .color(0xFFC6C8BE);

        tintedMolten(TEIFluids.MOLTEN_IRRADIUM)
                .color(0xFF23F50E);

        tintedMolten(TEIFluids.MOLTEN_ADAMANTITE)
                .color(0xFF4B7DFC);

        tintedMolten(TEIFluids.MOLTEN_DREADSTEEL)
                .color(0xFF632534);
    }

    private FluidTexture.Builder tintedMolten(FlowingFluidObject<?> fluid) {
        return texture(fluid)
                .textures(TConstruct.getResource("fluid/molten/"), false, false);
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Fluid Textures";
    }
}
