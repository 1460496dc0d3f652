package com.lanvelin.royalvariations.utils;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An explosion that breaks no blocks and goes off as soon as it is built. Each entity within the
 * radius, the source included, is handed to explodeHurt, which callers override to pick who is
 * hurt and what else happens to them.
 */
public class CustomExplosion
{
    private final double radius;

    public CustomExplosion(Level level, @Nullable Entity source, DamageSource damageSource, double x, double y, double z, float radius, float damage)
    {
        this.radius = radius;
        Vec3 center = new Vec3(x, y, z);
        for (Entity target : level.getEntities(null, new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius))) {
            double distance = Math.sqrt(target.distanceToSqr(center));
            if (distance <= radius) {
                // seen is the share of the target's box the blast reaches, from 0 to 1; damage
                // falls off linearly to nothing at the edge of the radius.
                double seen = Explosion.getSeenPercent(center, target);
                float actualDamage = (float) (damage * (1.0D - distance / radius) * seen);
                explodeHurt(target, damageSource, target.getX() - x, target.getEyeY() - y, target.getZ() - z, seen, actualDamage);
            }
        }
    }

    /**
     * x, y and z run from the centre to the target's eyes. The default hurts the target and
     * pushes it away from the centre.
     */
    public void explodeHurt(Entity target, DamageSource damageSource, double x, double y, double z, double seen, float actualDamage)
    {
        target.hurt(damageSource, actualDamage);
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length > 0.0D) {
            double push = (1.0D - length / this.radius) * seen;
            if (target instanceof LivingEntity living) {
                push *= Math.max(0.0D, 1.0D - living.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
            }
            if (push > 0.0D) {
                target.setDeltaMovement(target.getDeltaMovement().add(x / length * push, y / length * push, z / length * push));
            }
        }
    }
}
