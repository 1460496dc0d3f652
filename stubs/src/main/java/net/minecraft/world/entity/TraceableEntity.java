// Stand-in for Minecraft 1.21.1: TraceableEntity.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

public interface TraceableEntity {
    @Nullable
    Entity getOwner();
}
