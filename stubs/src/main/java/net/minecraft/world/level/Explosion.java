// Stand-in for Minecraft 1.21.1: Explosion.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public record Explosion(Entity getDirectSourceEntity, float radius) {
    /**
     * Always 1 here; Minecraft casts rays to find how much of the entity the blast can reach.
     */
    public static float getSeenPercent(Vec3 center, Entity entity) { return 1; }
    public LivingEntity getIndirectSourceEntity() { return getDirectSourceEntity instanceof TraceableEntity traceable ? (traceable.getOwner() instanceof LivingEntity owner ? owner : null) : getDirectSourceEntity instanceof LivingEntity living ? living : null; }
}
