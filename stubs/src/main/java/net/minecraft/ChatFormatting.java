// Stand-in for Minecraft 1.21.1: ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    GRAY, BLUE
}
