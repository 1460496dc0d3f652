// Stand-in for Minecraft 1.21.1: NeutralMob.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface NeutralMob {
    int getRemainingPersistentAngerTime();

    void setRemainingPersistentAngerTime(int time);

    @Nullable
    UUID getPersistentAngerTarget();

    void setPersistentAngerTarget(@Nullable UUID target);

    void startPersistentAngerTimer();

    default boolean isAngry() {
        return getRemainingPersistentAngerTime() > 0;
    }
}
