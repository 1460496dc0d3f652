// Stand-in for Minecraft 1.21.1: Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null);

    private final ChatFormatting color;

    private Style(ChatFormatting color) {
        this.color = color;
    }

    public Style applyFormats(ChatFormatting... formats) {
        return formats.length == 0 ? this : new Style(formats[formats.length - 1]);
    }

    public ChatFormatting getColor() {
        return color;
    }
}
