/*
 * Generates fluid tag JSON files during data generation. addTags fills the tags map with five
 * pairs, each mapping a forge molten_* tag to the same-named tinkersextraintegration fluid.
 * m_213708_ then turns each map entry into one file, written through the shared CachedOutput.
 * addTags must run before the loop reads the map, so m_213708_ calls it first.
 */
package com.cytevia.tinkersextraintegration.data.tag;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class TEIFluidTagProvider implements DataProvider {

    private final PackOutput output;
    /**
     * Keyed by tag id, and each list keeps its fluid ids in the order they were added.
     * computeIfAbsent in addFluidToTag creates the list on the first add, so later adds to the
     * same tag append to it.
     */
    private final Map<ResourceLocation, List<ResourceLocation>> tags = new HashMap<>();

    public TEIFluidTagProvider(PackOutput output) {
        this.output = output;
    }

    protected void addTags() {
        addFluidToTag(ResourceLocation.fromNamespaceAndPath("forge", "molten_dark_metal"),
                ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "molten_dark_metal"));
        addFluidToTag(ResourceLocation.fromNamespaceAndPath("forge", "molten_bismuth"),
                ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "molten_bismuth"));
        addFluidToTag(ResourceLocation.fromNamespaceAndPath("forge", "molten_irradium"),
                ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "molten_irradium"));
        addFluidToTag(ResourceLocation.fromNamespaceAndPath("forge", "molten_adamantite"),
                ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "molten_adamantite"));
        addFluidToTag(ResourceLocation.fromNamespaceAndPath("forge", "molten_dreadsteel"),
                ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "molten_dreadsteel"));
    }

    private void addFluidToTag(ResourceLocation tag, ResourceLocation fluid) {
        tags.computeIfAbsent(tag, k -> new ArrayList<>()).add(fluid);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Fills the map just before the loop reads it, so the loop sees all five tags.
        addTags();

        List<CompletableFuture<?>> futures = new ArrayList<>();
        Path outputPath = output.m_245114_();

        for (Map.Entry<ResourceLocation, List<ResourceLocation>> entry : tags.entrySet()) {
            ResourceLocation tagId = entry.getKey();
            List<ResourceLocation> fluids = entry.getValue();

            JsonObject json = new JsonObject();
            // With replace set to false, the written tag adds its values to any same-named tag
            // from other packs instead of overriding them.
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            for (ResourceLocation fluid : fluids) {
                values.add(fluid.toString());
            }
            json.add("values", values);

            // Each tag gets its own .json file under the tags/fluids folder beneath the pack
            // output path, built from tagId.m_135827_() and tagId.m_135815_().
            Path path = outputPath.resolve("data/" + tagId.m_135827_() + "/tags/fluids/" + tagId.m_135815_() + ".json");
            futures.add(DataProvider.m_253162_(cache, json, path));
        }

        // The returned future completes only after every per-tag write has completed; with an
        // empty map it completes at once.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Fluid Tags";
    }
}
