// Stand-in for Minecraft 1.21.1: Explosion.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    @Nullable
    private final Entity source;
    private final float radius;

    public Explosion(@Nullable Entity source, float radius) {
        this.source = source;
        this.radius = radius;
    }

    public static float getSeenPercent(Vec3 center, Entity entity) {
        return 1.0F;
    }

    public float radius() {
        return radius;
    }

    @Nullable
    public Entity getDirectSourceEntity() {
        return source;
    }

    @Nullable
    public LivingEntity getIndirectSourceEntity() {
        if (source instanceof LivingEntity living) {
            return living;
        }
        if (source instanceof TraceableEntity traceable && traceable.getOwner() instanceof LivingEntity owner) {
            return owner;
        }
        return null;
    }
}
