// Stand-in for FML's net.neoforged.fml.ModContainer: a loaded mod and its configs.
package net.neoforged.fml;

import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
        ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, configSpec, this, modId + "-" + type.extension() + ".toml"));
    }
}
