// Stand-in for FML's net.neoforged.fml.config.ConfigTracker: loads each registered config file with night-config.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();

    private final List<ModConfig> configs = new ArrayList<>();

    public void trackConfig(ModConfig config) {
        configs.add(config);
    }

    /** Reads each config of the type from the folder, writes back what was missing or wrong, then hands it to its spec. */
    public void loadConfigs(ModConfig.Type type, Path configBasePath) {
        for (ModConfig config : configs) {
            if (config.getType() != type) {
                continue;
            }
            Path file = configBasePath.resolve(config.getFileName());
            try {
                Files.createDirectories(configBasePath);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            try (CommentedFileConfig fileConfig = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
                fileConfig.load();
                if (config.getSpec().correct(fileConfig)) {
                    fileConfig.save();
                }
                config.getSpec().acceptConfig(CommentedConfig.copy(fileConfig));
            }
        }
    }
}
