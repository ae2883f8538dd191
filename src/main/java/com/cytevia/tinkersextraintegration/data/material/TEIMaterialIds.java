/*
 * Holds the material ids shared by the data providers, all in the tinkersextraintegration
 * namespace. Coral and apricorn also get variant ids that pair the base material with a variant
 * name. This gives each variant its own render entry while all of them share one material
 * definition.
 */
package com.cytevia.tinkersextraintegration.data.material;

import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.materials.definition.MaterialVariantId;

/**
 * Holds only static constants; the private constructor keeps it from being instantiated.
 */
public final class TEIMaterialIds {
    private TEIMaterialIds() {
    }

    private static MaterialId id(String name) {
        return new MaterialId("tinkersextraintegration", name);
    }

    public static final MaterialId ZINC = id("zinc");
    public static final MaterialId CLOGGRUM = id("cloggrum");
    public static final MaterialId FROSTSTEEL = id("froststeel");

    public static final MaterialId FORGOTTEN = id("forgotten");
    public static final MaterialId SOURCE_GEM = id("source_gem");

    public static final MaterialId DARK_METAL = id("dark_metal");
    public static final MaterialId BISMUTH = id("bismuth");
    public static final MaterialId IRRADIUM = id("irradium");
    public static final MaterialId GLACIUM = id("glacium");
    public static final MaterialId ADAMANTITE = id("adamantite");

    public static final MaterialId PINK_SALT = id("pink_salt");

    /**
     * Static fields initialize in textual order, so each base id must stay above its variants;
     * moving CORAL below TUBE_CORAL would pass null to MaterialVariantId.create.
     */
    public static final MaterialId CORAL = id("coral");
    public static final MaterialVariantId TUBE_CORAL = MaterialVariantId.create(CORAL, "tube");
    public static final MaterialVariantId BRAIN_CORAL = MaterialVariantId.create(CORAL, "brain");
    public static final MaterialVariantId BUBBLE_CORAL = MaterialVariantId.create(CORAL, "bubble");
    public static final MaterialVariantId FIRE_CORAL = MaterialVariantId.create(CORAL, "fire");
    public static final MaterialVariantId HORN_CORAL = MaterialVariantId.create(CORAL, "horn");

    public static final MaterialId DREADSTEEL = id("dreadsteel");

    /**
     * Apricorn variant ids follow the same pattern, one per color, and each has a matching entry
     * in the render info provider.
     */
    public static final MaterialId APRICORN = id("apricorn");
    public static final MaterialVariantId BLACK_APRICORN = MaterialVariantId.create(APRICORN, "black");
    public static final MaterialVariantId BLUE_APRICORN = MaterialVariantId.create(APRICORN, "blue");
    public static final MaterialVariantId GREEN_APRICORN = MaterialVariantId.create(APRICORN, "green");
    public static final MaterialVariantId PINK_APRICORN = MaterialVariantId.create(APRICORN, "pink");
    public static final MaterialVariantId RED_APRICORN = MaterialVariantId.create(APRICORN, "red");
    public static final MaterialVariantId WHITE_APRICORN = MaterialVariantId.create(APRICORN, "white");
    public static final MaterialVariantId YELLOW_APRICORN = MaterialVariantId.create(APRICORN, "yellow");
}
