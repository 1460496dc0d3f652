// Stand-in for Minecraft 1.21.1: LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface LevelAccessor {
    RandomSource getRandom();
}
