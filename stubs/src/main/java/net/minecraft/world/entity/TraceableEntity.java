// Stand-in for Minecraft 1.21.1: TraceableEntity.
package net.minecraft.world.entity;

public interface TraceableEntity {
    Entity getOwner();
}
