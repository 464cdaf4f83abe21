// Stand-in for Minecraft's net.minecraft.network.chat.contents.TranslatableContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

/**
 * Record equality compares args arrays by reference, unlike Minecraft, which compares their
 * contents.
 */
public record TranslatableContents(String key, Object[] args) implements ComponentContents {
    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }
}
