// Stand-in for Minecraft 1.21.1: Mth.
package net.minecraft.util;

public class Mth {
    public static final float DEG_TO_RAD = (float) Math.PI / 180;

    /**
     * Exact here; Minecraft reads a sine table.
     */
    public static float cos(float value) { return (float) Math.cos(value); }

    public static int floor(double value) { return (int) Math.floor(value); }

    public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }

    public static int nextInt(RandomSource random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }
}
