// Stand-in for NeoForge's net.neoforged.neoforge.common.data.ExistingFileHelper: looks resources up on the class path.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final boolean enabled;

    public ExistingFileHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String path = packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
        // Checks only the class path, not NeoForge's configured resource packs or the files it
        // tracks as generated.
        return !enabled || ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }
}
