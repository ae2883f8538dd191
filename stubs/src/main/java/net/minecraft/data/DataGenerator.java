// Stand-in for Minecraft's DataGenerator: runs the added providers into one output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path out) { this.output = new PackOutput(out); }

    public PackOutput getPackOutput() { return output; }

    public <P extends DataProvider> P addProvider(boolean run, P provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider in order, waits for its writes and prints how many files it wrote. */
    public void run() {
        for (DataProvider provider : providers) {
            CachedOutput cache = new CachedOutput();
            provider.m_213708_(cache).join();
            System.out.println(provider.m_6055_() + ": " + cache.count() + " files");
        }
    }
}
