/*
 * Generates the material sprite data for this mod's tool materials. For each material it tells the
 * sprite generator which tool part types to produce, which existing texture to fall back on, and
 * how to recolor greyscale part textures. The parent provider calls addAllMaterials, which
 * registers three base materials directly and the coral and apricorn variants through two private
 * helpers that apply the shared part and fallback settings. Each color mapping lists six grey
 * levels from 0x3F to 0xFF, each paired with an opaque ARGB color.
 */
package com.cytevia.tinkersextraintegration.data.sprite;

import com.cytevia.tinkersextraintegration.data.material.TEIMaterialIds;

import slimeknights.tconstruct.library.client.data.material.AbstractMaterialSpriteProvider;
import slimeknights.tconstruct.library.client.data.spritetransformer.GreyToColorMapping;
import slimeknights.tconstruct.library.materials.definition.MaterialVariantId;

public class TEIMaterialSpriteProvider extends AbstractMaterialSpriteProvider {

    /**
     * Fixed label for this provider.
     */
    @Override
    public String getName() {
        return "Tinkers' Extra Integration Material Sprites";
    }

    @Override
    protected void addAllMaterials() {
        // Base coral material, registered without variant(), covering melee, harvest and ranged
        // parts and falling back to the rock texture. A pixel whose grey value lies between two
        // listed levels, say 0x50 between 0x3F and 0x66, is blended between those two colors, and
        // values below 0x3F blend from black toward the first color.
        buildMaterial(TEIMaterialIds.CORAL).meleeHarvest().ranged().fallbacks("rock")
                .colorMapper(GreyToColorMapping.builderFromBlack()
                        .addARGB(0x3F, 0xFF5C2A3A)
                        .addARGB(0x66, 0xFF7A3B4D)
                        .addARGB(0x8C, 0xFF9E5265)
                        .addARGB(0xB2, 0xFFBE6A7D)
                        .addARGB(0xD8, 0xFFD6828F)
                        .addARGB(0xFF, 0xFFE89BA5)
                        .build());

        // Coral variants go through buildCoral, which adds variant() and the same part and rock
        // fallback settings as the base coral, so only the colors differ per variant.
        buildCoral(TEIMaterialIds.TUBE_CORAL, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF1A3A6E)
                .addARGB(0x66, 0xFF2550A0)
                .addARGB(0x8C, 0xFF3264C8)
                .addARGB(0xB2, 0xFF4080E0)
                .addARGB(0xD8, 0xFF5090F0)
                .addARGB(0xFF, 0xFF60A0FF)
                .build());

        buildCoral(TEIMaterialIds.BRAIN_CORAL, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF6E2A5C)
                .addARGB(0x66, 0xFF9E3A7E)
                .addARGB(0x8C, 0xFFBE4E9E)
                .addARGB(0xB2, 0xFFD660B0)
                .addARGB(0xD8, 0xFFE878C8)
                .addARGB(0xFF, 0xFFFF90E0)
                .build());

        buildCoral(TEIMaterialIds.BUBBLE_CORAL, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF4A1050)
                .addARGB(0x66, 0xFF6E1878)
                .addARGB(0x8C, 0xFF8E2098)
                .addARGB(0xB2, 0xFFA830B0)
                .addARGB(0xD8, 0xFFC040C8)
                .addARGB(0xFF, 0xFFD850E0)
                .build());

        // Same color values as RED_APRICORN below; each mapping is built separately, so changing
        // one leaves the other as it is.
        buildCoral(TEIMaterialIds.FIRE_CORAL, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF5A1010)
                .addARGB(0x66, 0xFF7E1818)
                .addARGB(0x8C, 0xFFA02020)
                .addARGB(0xB2, 0xFFC03030)
                .addARGB(0xD8, 0xFFD84040)
                .addARGB(0xFF, 0xFFE85050)
                .build());

        buildCoral(TEIMaterialIds.HORN_CORAL, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF5A5010)
                .addARGB(0x66, 0xFF8A7820)
                .addARGB(0x8C, 0xFFB09830)
                .addARGB(0xB2, 0xFFCCB040)
                .addARGB(0xD8, 0xFFE0C850)
                .addARGB(0xFF, 0xFFF0D860)
                .build());

        // Base apricorn material, set up like the coral base but falling back to the wood texture;
        // its mapping matches YELLOW_APRICORN entry for entry.
        buildMaterial(TEIMaterialIds.APRICORN).meleeHarvest().ranged().fallbacks("wood")
                .colorMapper(GreyToColorMapping.builderFromBlack()
                        .addARGB(0x3F, 0xFF8B6914)
                        .addARGB(0x66, 0xFFB08A1A)
                        .addARGB(0x8C, 0xFFD4A820)
                        .addARGB(0xB2, 0xFFE8C040)
                        .addARGB(0xD8, 0xFFF0D060)
                        .addARGB(0xFF, 0xFFF8E080)
                        .build());

        // Apricorn variants go through buildApricorn; BLUE_APRICORN below repeats the TUBE_CORAL
        // color values.
        buildApricorn(TEIMaterialIds.BLACK_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF1A1A1A)
                .addARGB(0x66, 0xFF2A2A2A)
                .addARGB(0x8C, 0xFF3A3A3A)
                .addARGB(0xB2, 0xFF4A4A4A)
                .addARGB(0xD8, 0xFF5A5A5A)
                .addARGB(0xFF, 0xFF6A6A6A)
                .build());

        buildApricorn(TEIMaterialIds.BLUE_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF1A3A6E)
                .addARGB(0x66, 0xFF2550A0)
                .addARGB(0x8C, 0xFF3264C8)
                .addARGB(0xB2, 0xFF4080E0)
                .addARGB(0xD8, 0xFF5090F0)
                .addARGB(0xFF, 0xFF60A0FF)
                .build());

        buildApricorn(TEIMaterialIds.GREEN_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF1A4A1A)
                .addARGB(0x66, 0xFF2A6A2A)
                .addARGB(0x8C, 0xFF3CB043)
                .addARGB(0xB2, 0xFF50C050)
                .addARGB(0xD8, 0xFF60D060)
                .addARGB(0xFF, 0xFF70E070)
                .build());

        buildApricorn(TEIMaterialIds.PINK_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF8B4A6A)
                .addARGB(0x66, 0xFFB06080)
                .addARGB(0x8C, 0xFFD08090)
                .addARGB(0xB2, 0xFFE8A0B0)
                .addARGB(0xD8, 0xFFF0B8C8)
                .addARGB(0xFF, 0xFFFFD0E0)
                .build());

        buildApricorn(TEIMaterialIds.RED_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF5A1010)
                .addARGB(0x66, 0xFF7E1818)
                .addARGB(0x8C, 0xFFA02020)
                .addARGB(0xB2, 0xFFC03030)
                .addARGB(0xD8, 0xFFD84040)
                .addARGB(0xFF, 0xFFE85050)
                .build());

        buildApricorn(TEIMaterialIds.WHITE_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFFA0A0A0)
                .addARGB(0x66, 0xFFB8B8B8)
                .addARGB(0x8C, 0xFFD0D0D0)
                .addARGB(0xB2, 0xFFE0E0E0)
                .addARGB(0xD8, 0xFFECECEC)
                .addARGB(0xFF, 0xFFF8F8F8)
                .build());

        buildApricorn(TEIMaterialIds.YELLOW_APRICORN, GreyToColorMapping.builderFromBlack()
                .addARGB(0x3F, 0xFF8B6914)
                .addARGB(0x66, 0xFFB08A1A)
                .addARGB(0x8C, 0xFFD4A820)
                .addARGB(0xB2, 0xFFE8C040)
                .addARGB(0xD8, 0xFFF0D060)
                .addARGB(0xFF, 0xFFF8E080)
                .build());

        // Dreadsteel is the only material here that adds armor() and shieldCore(), so it alone
        // gets armor and shield sprites, and it falls back to the metal texture.
        buildMaterial(TEIMaterialIds.DREADSTEEL).meleeHarvest().ranged().armor().shieldCore().fallbacks("metal")
                .colorMapper(GreyToColorMapping.builderFromBlack()
                        .addARGB(0x3F, 0xFF2A1015)
                        .addARGB(0x66, 0xFF3D1820)
                        .addARGB(0x8C, 0xFF51202A)
                        .addARGB(0xB2, 0xFF632534)
                        .addARGB(0xD8, 0xFF7A3040)
                        .addARGB(0xFF, 0xFF924050)
                        .build());
    }

    /**
     * Shared setup for coral variants. The returned builder lets a caller chain more settings,
     * though addAllMaterials discards it and relies on buildMaterial to keep the registered
     * builder.
     */
    private AbstractMaterialSpriteProvider.MaterialSpriteInfoBuilder buildCoral(MaterialVariantId material, GreyToColorMapping colorMapping) {
        return buildMaterial(material).variant().meleeHarvest().ranged().fallbacks("rock")
                .colorMapper(colorMapping);
    }

    /**
     * Same as buildCoral except for the wood fallback, matching the base apricorn material.
     */
    private AbstractMaterialSpriteProvider.MaterialSpriteInfoBuilder buildApricorn(MaterialVariantId material, GreyToColorMapping colorMapping) {
        return buildMaterial(material).variant().meleeHarvest().ranged().fallbacks("wood")
                .colorMapper(colorMapping);
    }
}
