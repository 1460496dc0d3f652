// Stand-in for Minecraft 1.21.1: NeutralMob.
package net.minecraft.world.entity;

public interface NeutralMob {
    int getRemainingPersistentAngerTime();
    void setRemainingPersistentAngerTime(int time);
    default boolean isAngry() { return getRemainingPersistentAngerTime() > 0; }
}
