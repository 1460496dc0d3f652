// Stand-in for Minecraft 1.21.1: Projectile.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity implements TraceableEntity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    protected void readAdditionalSaveData(CompoundTag tag) { }
    protected void addAdditionalSaveData(CompoundTag tag) { }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        // The spread is Gaussian at 0.0075 per unit of inaccuracy, unlike Minecraft's triangular
        // spread of 0.0172275.
        double spread = 0.0075 * inaccuracy;
        setDeltaMovement(new Vec3(x, y, z).normalize().add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).scale(velocity));
    }

    /**
     * Does not add the shooter's own motion to the projectile as Minecraft does.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        shoot(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch), velocity, inaccuracy);
    }

    /**
     * Finds hits by testing evenly spaced points, 20 per block of motion, against boxes grown by
     * 0.3, rather than Minecraft's exact clipping. For example, speed 1.5 gives 30 steps and 31
     * points.
     */
    protected void fly(double gravity) {
        Vec3 from = position(), motion = getDeltaMovement();
        List<Entity> candidates = level().getEntities(this, getBoundingBox().expandTowards(motion).inflate(1.0), this::canHitEntity);
        int steps = Math.max(1, (int) Math.ceil(motion.length() * 20));
        BlockPos previous = BlockPos.containing(from.x, from.y, from.z);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(motion.scale((double) i / steps));
            for (Entity entity : candidates) {
                if (entity.getBoundingBox().inflate(0.3).contains(point)) {
                    onHit(new EntityHitResult(entity, point));
                    return;
                }
            }
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (!level().getBlockState(pos).isAir()) {
                Direction face = Direction.UP;
                for (Direction direction : Direction.values()) {
                    face = pos.relative(direction).equals(previous) ? direction : face;
                }
                onHit(new BlockHitResult(point, face, pos, i == 0));
                return;
            }
            previous = pos;
        }
        setPos(from.add(motion));
        setDeltaMovement(motion.scale(0.99).add(0.0, -gravity, 0.0));
    }

    protected boolean canHitEntity(Entity target) { return target.isAlive() && !target.isSpectator() && target.isPickable() && target != getOwner(); }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        } else {
            onHitBlock((BlockHitResult) result);
        }
    }

    protected void onHitEntity(EntityHitResult result) { }
    protected void onHitBlock(BlockHitResult result) { }
}
