/*
 * Writes one item-model JSON per molten fluid bucket into the generated assets. The DataProvider
 * entry below collects one write future per fluid from addBucketModel and joins them into a single
 * future. Every model shares the same parent and loader and differs only in its fluid id and file
 * name.
 */
package com.cytevia.tinkersextraintegration.data;

import com.google.gson.JsonObject;
import com.cytevia.tinkersextraintegration.fluids.TEIFluids;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import slimeknights.mantle.registration.object.FlowingFluidObject;

public class TEIBucketModelProvider implements DataProvider {

    private final PackOutput output;

    public TEIBucketModelProvider(PackOutput output) {
        this.output = output;
    }

    /**
     * Completes once all five writes finish; if any write fails, the combined future from allOf
     * completes exceptionally.
     */
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> futures = new ArrayList<>();
        Path outputPath = output.m_245114_();

        addBucketModel(futures, cache, outputPath, "molten_dark_metal", TEIFluids.MOLTEN_DARK_METAL);
        addBucketModel(futures, cache, outputPath, "molten_bismuth", TEIFluids.MOLTEN_BISMUTH);
        addBucketModel(futures, cache, outputPath, "molten_irradium", TEIFluids.MOLTEN_IRRADIUM);
        addBucketModel(futures, cache, outputPath, "molten_adamantite", TEIFluids.MOLTEN_ADAMANTITE);
        addBucketModel(futures, cache, outputPath, "molten_dreadsteel", TEIFluids.MOLTEN_DREADSTEEL);

        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /**
     * The fluid reference in the JSON is built from name alone, so name must match the fluid's
     * path in this mod's namespace: "molten_bismuth" gives fluid
     * tinkersextraintegration:molten_bismuth and file models/item/molten_bismuth_bucket.json under
     * the output root.
     */
    private void addBucketModel(List<CompletableFuture<?>> futures, CachedOutput cache, Path outputPath, String name, FlowingFluidObject<?> fluid) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", "forge:item/bucket_drip");
        json.addProperty("loader", "tconstruct:fluid_container");
        json.addProperty("flip_gas", false);
        json.addProperty("fluid", ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", name).toString());

        Path path = outputPath.resolve("assets/tinkersextraintegration/models/item/" + name + "_bucket.json");
        futures.add(DataProvider.m_253162_(cache, json, path));
    }

    @Override
    public String m_6055_() {
        return "Tinkers' Extra Integration Bucket Models";
    }
}
