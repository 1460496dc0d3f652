// Stand-in for Minecraft 1.21.1: OwnableEntity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public interface OwnableEntity {
    UUID getOwnerUUID();
    Level level();
    /**
     * Any living entity may be owner here; Minecraft looks only among players.
     */
    default LivingEntity getOwner() { UUID uuid = getOwnerUUID(); return uuid != null && level().getEntity(uuid) instanceof LivingEntity owner ? owner : null; }
}
