// Stand-in for Minecraft 1.21.1: RandomSource.
package net.minecraft.util;

import java.util.Random;

@FunctionalInterface
public interface RandomSource {
    double nextDouble();

    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            public double nextDouble() {
                return random.nextDouble();
            }

            public float nextFloat() {
                return random.nextFloat();
            }

            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            public double nextGaussian() {
                return random.nextGaussian();
            }

            public boolean nextBoolean() {
                return random.nextBoolean();
            }
        };
    }

    default float nextFloat() {
        return (float) nextDouble();
    }

    default int nextInt(int bound) {
        if (bound <= 0) {
            throw new IllegalArgumentException("Bound must be positive");
        }
        return Math.min((int) (nextDouble() * bound), bound - 1);
    }

    default int nextIntBetweenInclusive(int min, int max) {
        return nextInt(max - min + 1) + min;
    }

    default double nextGaussian() {
        double u = Math.max(nextDouble(), Double.MIN_VALUE);
        return Math.sqrt(-2.0 * Math.log(u)) * Math.cos(2.0 * Math.PI * nextDouble());
    }

    default boolean nextBoolean() {
        return nextDouble() < 0.5;
    }
}
