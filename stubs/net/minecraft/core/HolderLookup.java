// Stand-in for Minecraft's net.minecraft.core.HolderLookup: nothing here looks anything up.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
