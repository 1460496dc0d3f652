// Stand-in for Minecraft 1.21.1: FastColor.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        public static int color(int alpha, int opaque) { return alpha << 24 | opaque & 0xFFFFFF; }
    }
}
