// Stand-in for Minecraft 1.21.1: SpawnPlacementTypes.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public interface SpawnPlacementTypes {
    /**
     * Only needs a non-air block below; Minecraft also checks spawnability and free space.
     */
    SpawnPlacementType ON_GROUND = (level, pos, type) -> !level.getBlockState(pos.relative(Direction.DOWN)).isAir();
}
