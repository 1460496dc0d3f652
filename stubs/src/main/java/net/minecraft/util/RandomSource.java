// Stand-in for Minecraft 1.21.1: RandomSource.
package net.minecraft.util;

@FunctionalInterface
public interface RandomSource {
    double nextDouble();

    static RandomSource create() { return new java.util.Random()::nextDouble; }

    default float nextFloat() { return (float) nextDouble(); }

    /**
     * Bounds of zero or less give bound - 1; Minecraft throws.
     */
    default int nextInt(int bound) { return Math.min((int) (nextDouble() * bound), bound - 1); }

    default int nextIntBetweenInclusive(int min, int max) { return nextInt(max - min + 1) + min; }

    default double nextGaussian() { return Math.sqrt(-2 * Math.log(Math.max(nextDouble(), Double.MIN_VALUE))) * Math.cos(2 * Math.PI * nextDouble()); }
}
