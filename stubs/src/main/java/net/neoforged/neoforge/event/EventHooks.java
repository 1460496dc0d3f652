// Stand-in for NeoForge 21.1: EventHooks.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

public class EventHooks {
    public static boolean checkSpawnPosition(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
        return NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, level, spawnType)).getResult() != MobSpawnEvent.PositionCheck.Result.FAIL;
    }
}
