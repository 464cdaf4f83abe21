// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private Style style = Style.EMPTY;

    public MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        style = style.applyFormat(format);
        return this;
    }

    @Override
    public ComponentContents getContents() {
        return contents;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        if (contents instanceof PlainTextContents text) {
            return text.text();
        }
        return ((TranslatableContents) contents).getKey();
    }
}
