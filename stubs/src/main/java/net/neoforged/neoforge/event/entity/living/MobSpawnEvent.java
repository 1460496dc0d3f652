// Stand-in for NeoForge 21.1: MobSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.event.entity.EntityEvent;

public abstract class MobSpawnEvent extends EntityEvent {
    MobSpawnEvent(Mob mob) { super(mob); }
    public static class PositionCheck extends MobSpawnEvent {
        private final ServerLevel level;
        private final MobSpawnType spawnType;
        private Result result = Result.DEFAULT;
        public PositionCheck(Mob mob, ServerLevel level, MobSpawnType spawnType) { super(mob); this.level = level; this.spawnType = spawnType; }
        /**
         * Gives a ServerLevel here, while NeoForge's event types its level as a
         * ServerLevelAccessor.
         */
        public ServerLevel getLevel() { return level; }
        public MobSpawnType getSpawnType() { return spawnType; }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
        public enum Result { SUCCEED, DEFAULT, FAIL }
    }
}
