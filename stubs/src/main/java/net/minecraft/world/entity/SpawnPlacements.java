// Stand-in for Minecraft 1.21.1: SpawnPlacements (the placement and predicate registered for each type).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data<?>> DATA_BY_TYPE = new HashMap<>();

    /**
     * A repeat registration silently replaces the old one here; Minecraft throws on a duplicate.
     */
    public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, SpawnPredicate<T> predicate) { DATA_BY_TYPE.put(type, new Data<>(placement, predicate)); }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevel level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        Data<T> data = (Data<T>) DATA_BY_TYPE.get(type);
        return data == null || data.placement.isSpawnPositionOk(level, pos, type) && data.predicate.test(type, level, spawnType, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }

    private record Data<T extends Entity>(SpawnPlacementType placement, SpawnPredicate<T> predicate) { }
}
