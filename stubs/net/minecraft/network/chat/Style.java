// Stand-in for Minecraft's net.minecraft.network.chat.Style: the formats applied to a component.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(EnumSet.noneOf(ChatFormatting.class));

    private final Set<ChatFormatting> formats;

    private Style(Set<ChatFormatting> formats) {
        this.formats = formats;
    }

    /**
     * RESET is just added and colors pile up, unlike Minecraft, where RESET gives EMPTY and a new
     * color replaces the old.
     */
    public Style applyFormat(ChatFormatting format) {
        Set<ChatFormatting> applied = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        applied.add(format);
        return new Style(applied);
    }

    public boolean has(ChatFormatting format) {
        return formats.contains(format);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Style style && style.formats.equals(formats);
    }

    @Override
    public int hashCode() {
        return formats.hashCode();
    }
}
