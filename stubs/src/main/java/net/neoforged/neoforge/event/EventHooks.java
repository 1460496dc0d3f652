// Stand-in for NeoForge 21.1: EventHooks.
package net.neoforged.neoforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent.PositionCheck;

public class EventHooks {
    public static boolean checkSpawnPosition(Mob mob, ServerLevel level, MobSpawnType spawnType) {
        boolean natural = spawnType == MobSpawnType.NATURAL || spawnType == MobSpawnType.CHUNK_GENERATION;
        // Unlike NeoForge, a SUCCEED result doesn't skip the placement rules, and obstruction is
        // never checked.
        return NeoForge.EVENT_BUS.post(new PositionCheck(mob, level, spawnType)).getResult() != PositionCheck.Result.FAIL
                && (!natural || SpawnPlacements.checkSpawnRules(mob.getType(), level, spawnType, mob.blockPosition(), level.getRandom()));
    }
}
