/*
 * Supplies Tinkers' render info for every material and variant id in TEIMaterialIds, using the
 * sprite provider passed to the base class. Metals and gems get an RGB tint plus fallback texture
 * names. Coral and apricorn entries set neither.
 */
package com.cytevia.tinkersextraintegration.data.material;

import com.cytevia.tinkersextraintegration.data.sprite.TEIMaterialSpriteProvider;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import slimeknights.tconstruct.library.client.data.material.AbstractMaterialRenderInfoProvider;

import static com.cytevia.tinkersextraintegration.data.material.TEIMaterialIds.*;

public class TEIMaterialRenderInfoProvider extends AbstractMaterialRenderInfoProvider {
    public TEIMaterialRenderInfoProvider(PackOutput packOutput, TEIMaterialSpriteProvider materialSprites, ExistingFileHelper existingFileHelper) {
        super(packOutput, materialSprites, existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Material Render Info";
    }

    @Override
    protected void addMaterialRenderInfo() {
        // Colors here are plain RGB, and the molten fluid tints in the fluid texture provider
        // reuse the same values with an 0xFF alpha prefix, so change both together.
        buildRenderInfo(ZINC).color(0x7A9B9E).fallbacks("metal");
        buildRenderInfo(CLOGGRUM).color(0x7A6B5E).fallbacks("metal");
        buildRenderInfo(FROSTSTEEL).color(0x96ACDD).fallbacks("metal");
        buildRenderInfo(FORGOTTEN).color(0x50DAAD).fallbacks("metal");
        buildRenderInfo(SOURCE_GEM).color(0xD080FF).fallbacks("crystal", "rock");
        buildRenderInfo(DARK_METAL).color(0x807A85).fallbacks("metal");
        buildRenderInfo(BISMUTH).color(0xC6C8BE).fallbacks("metal");
        buildRenderInfo(IRRADIUM).color(0x23F50E).fallbacks("metal");
        buildRenderInfo(GLACIUM).color(0x5591F6).fallbacks("crystal", "rock");
        buildRenderInfo(ADAMANTITE).color(0x4B7DFC).fallbacks("metal");
        buildRenderInfo(PINK_SALT).color(0xEAB6AA).fallbacks("crystal", "rock");
        // Coral and apricorn get one entry for the base id and one per variant, with no color or
        // fallbacks set, so their look comes from the builder defaults and the sprites for each
        // variant.
        buildRenderInfo(CORAL);
        buildRenderInfo(TUBE_CORAL);
        buildRenderInfo(BRAIN_CORAL);
        buildRenderInfo(BUBBLE_CORAL);
        buildRenderInfo(FIRE_CORAL);
        buildRenderInfo(HORN_CORAL);
        buildRenderInfo(APRICORN);
        buildRenderInfo(BLACK_APRICORN);
        buildRenderInfo(BLUE_APRICORN);
        buildRenderInfo(GREEN_APRICORN);
        buildRenderInfo(PINK_APRICORN);
        buildRenderInfo(RED_APRICORN);
        buildRenderInfo(WHITE_APRICORN);
        buildRenderInfo(YELLOW_APRICORN);
        buildRenderInfo(DREADSTEEL).color(0x632534).fallbacks("metal");
    }
}
