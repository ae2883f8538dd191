// Stand-in for Forge's ModConfig: one registered config spec of a mod, loaded from <modid>-<type>.toml.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }

    /** Creates the file with defaults and comments on the first run, reads edited values back, resets invalid ones. */
    public Path load(Path configDir) throws java.io.IOException {
        Files.createDirectories(configDir);
        Path file = configDir.resolve(getFileName());
        // Left open: the spec's values read from it.
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        config.load();
        spec.correct(config);
        config.save();
        return file;
    }

    public enum Type { COMMON, CLIENT, SERVER }
}
