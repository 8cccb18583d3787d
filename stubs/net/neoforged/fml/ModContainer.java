// Stand-in for the loader's mod container: registerConfig loads, corrects and saves the file with night-config.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Path configDir;

    public ModContainer(Path configDir) {
        this.configDir = configDir;
    }

    /**
     * This stub loads, corrects and saves the file at once, inside this call, in the folder given
     * to the constructor. The loader's registerConfig only records the config and loads it later,
     * at its own loading stage, from its own config folder.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(configDir.resolve(fileName)).sync().build()) {
            config.load();
            spec.correct(config);
            config.save();
        }
    }
}
