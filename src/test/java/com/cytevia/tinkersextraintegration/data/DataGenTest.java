/*
 * Runs the mod's data generation once into a temporary directory, then reads single values out of
 * the generated JSON files. Several values per file are joined with spaces and compared as one
 * expected string. serverData covers material definitions, melting, alloy and casting recipes, a
 * modifier module, an upgrade recipe and a fluid tag. clientAssets covers a bucket model, a fluid
 * texture and two material render files.
 */
package com.cytevia.tinkersextraintegration.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 5 and 6: the mod's data generation writes server data and client assets holding what the code passed. */
class DataGenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        // No other mods are listed as loaded, yet conditional files are still generated, each
        // carrying its mod_loaded condition.
        StandInLauncher.start("com.cytevia.tinkersextraintegration.TinkersExtraIntegration", List.of());
        StandInLauncher.runDataGen(out);
    }

    /** The value at path (object keys, array indexes) in a generated file, as a string. */
    private static String at(String file, Object... path) throws Exception {
        JsonElement e = JsonParser.parseString(Files.readString(out.resolve(file)));
        // Integer steps index into arrays, and any other step is cast to String and used as an
        // object key. A missing key gives null, and the next step or the return then throws
        // NullPointerException.
        for (Object p : path) e = p instanceof Integer i ? e.getAsJsonArray().get(i) : e.getAsJsonObject().get((String) p);
        // Primitives come back unquoted, with numbers and booleans as their text; anything else
        // comes back as compact JSON, which is why the slots array is compared with its quotes.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Test
    void serverData() throws Exception {
        String data = "data/tinkersextraintegration/";
        String zinc = data + "tinkering/materials/definition/zinc.json";
        // Joining with spaces keeps one assertion per file and shows every mismatched value in a
        // single message.
        assertEquals("2 5 false false forge:ingots/zinc", String.join(" ", at(zinc, "tier"), at(zinc, "sortOrder"),
                at(zinc, "craftable"), at(zinc, "hidden"), at(zinc, "condition", "value", "tag")));
        assertEquals("forge:mod_loaded enlightened_end", at(data + "tinkering/materials/definition/bismuth.json", "condition", "type")
                + " " + at(data + "tinkering/materials/definition/bismuth.json", "condition", "modid"));

        String melting = data + "recipes/smeltery/melting/metal/bismuth/ingot.json";
        // Expects the enlightened_end condition at index 0, then result fluid, amount 90 and
        // temperature 900.
        assertEquals("enlightened_end tinkersextraintegration:molten_bismuth 90 900", String.join(" ", at(melting, "conditions", 0, "modid"),
                at(melting, "result", "fluid"), at(melting, "result", "amount"), at(melting, "temperature")));
        String alloy = data + "recipes/smeltery/alloys/dreadsteel.json";
        // The two conditions are checked in order: index 0 names dreadsteel and index 1 names
        // tcintegrations.
        assertEquals("dreadsteel tcintegrations 270", at(alloy, "conditions", 0, "modid") + " " + at(alloy, "conditions", 1, "modid")
                + " " + at(alloy, "result", "amount"));
        String cast = data + "recipes/smeltery/casting/metal/bismuth/ingot_sand_cast.json";
        // The sand cast variant uses the single-use ingot cast tag and marks the cast consumed.
        assertEquals("tconstruct:casts/single_use/ingot true", at(cast, "cast", "tag") + " " + at(cast, "cast_consumed"));

        String module = data + "tinkering/modifiers/wanderlust.json";
        // The first module gives each_level -0.1 with multiply_total across all four armor slots.
        assertEquals("forge:entity_gravity multiply_total -0.1 [\"head\",\"chest\",\"legs\",\"feet\"]", String.join(" ",
                at(module, "modules", 0, "attribute"), at(module, "modules", 0, "operation"),
                at(module, "modules", 0, "amount", "each_level"), at(module, "modules", 0, "slots")));
        String recipe = data + "recipes/tools/modifiers/upgrade/wanderlust.json";
        assertEquals("vs_clockwork 5 1 tconstruct:modifiable/armor", String.join(" ", at(recipe, "conditions", 0, "modid"),
                at(recipe, "max_level"), at(recipe, "slots", "upgrades"), at(recipe, "tools", "tag")));

        assertEquals("tinkersextraintegration:molten_bismuth", at("data/forge/tags/fluids/molten_bismuth.json", "values", 0));
    }

    @Test
    void clientAssets() throws Exception {
        String assets = "assets/tinkersextraintegration/";
        assertEquals("tinkersextraintegration:molten_bismuth", at(assets + "models/item/molten_bismuth_bucket.json", "fluid"));
        String texture = assets + "mantle/fluid_texture/molten_dreadsteel.json";
        // Colours are ARGB hex: the texture colour puts an FF alpha in front of the material
        // colour 632534.
        assertEquals("tconstruct:fluid/molten/still FF632534", at(texture, "still") + " " + at(texture, "color"));

        String dreadsteel = assets + "tinkering/materials/dreadsteel.json";
        assertEquals("632534 metal FF924050", String.join(" ", at(dreadsteel, "color"), at(dreadsteel, "fallbacks", 0),
                at(dreadsteel, "generator", "transformer", "palette", 6, "color")));
        String tube = assets + "tinkering/materials/coral/tube.json"; // sprite provider only: its fallbacks and palette
        // For the sprite-only coral file, variant and palette entry 6 are read from its generator
        // block.
        assertEquals("rock true FF60A0FF", String.join(" ", at(tube, "fallbacks", 0), at(tube, "generator", "variant"),
                at(tube, "generator", "transformer", "palette", 6, "color")));
    }
}
