// Stand-in for Minecraft's PackOutput: the output folder of a data generation run.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    public Path m_245114_() { return root; }

    /** {@code <root>/<kind>/<ns>/<folder>/<path>.json}, kind being "data" or "assets". */
    public Path file(String kind, ResourceLocation id, String folder) {
        return root.resolve(kind + "/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
    }
}
