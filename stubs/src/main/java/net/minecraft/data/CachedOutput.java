// Stand-in for Minecraft's CachedOutput: writes generated files to disk and counts them.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

public class CachedOutput {
    private final AtomicInteger written = new AtomicInteger();

    public void write(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
        written.incrementAndGet();
    }

    public int count() { return written.get(); }
}
