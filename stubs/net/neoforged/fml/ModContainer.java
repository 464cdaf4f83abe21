// Stand-in for FML's net.neoforged.fml.ModContainer: a loaded mod, its bus and its configs.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
        ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, configSpec, this, modId + "-" + type.extension() + ".toml"));
    }
}
