// Stand-in for Minecraft 1.21.1: OwnableEntity.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public interface OwnableEntity {
    @Nullable
    UUID getOwnerUUID();

    Level level();

    @Nullable
    default LivingEntity getOwner() {
        UUID uuid = getOwnerUUID();
        return uuid != null && level().getEntity(uuid) instanceof LivingEntity owner ? owner : null;
    }
}
