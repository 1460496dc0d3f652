// Stand-in for Minecraft 1.21.1: ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.level();
        Vec3 motion = projectile.getDeltaMovement();
        Vec3 from = projectile.position();
        Vec3 to = from.add(motion);
        HitResult result = clipBlocks(level, from, to);
        if (result.getType() != HitResult.Type.MISS) {
            to = result.getLocation();
        }
        EntityHitResult entityHit = getEntityHitResult(level, projectile, from, to, projectile.getBoundingBox().expandTowards(motion).inflate(1.0), filter);
        return entityHit != null ? entityHit : result;
    }

    @Nullable
    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        EntityHitResult result = null;
        for (Entity entity : level.getEntities(projectile, area, filter)) {
            Vec3 hit = clip(entity.getBoundingBox().inflate(0.3), from, to);
            if (hit != null && from.distanceToSqr(hit) < best) {
                best = from.distanceToSqr(hit);
                result = new EntityHitResult(entity, hit);
            }
        }
        return result;
    }

    private static HitResult clipBlocks(Level level, Vec3 from, Vec3 to) {
        int steps = Math.max(1, (int) Math.ceil(from.distanceTo(to) * 20));
        BlockPos previous = BlockPos.containing(from.x, from.y, from.z);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(to.subtract(from).scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (!level.getBlockState(pos).isAir()) {
                return new BlockHitResult(point, face(previous, pos), pos, i == 0);
            }
            previous = pos;
        }
        return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x, to.y, to.z));
    }

    private static Direction face(BlockPos from, BlockPos pos) {
        if (from.getY() != pos.getY()) {
            return from.getY() > pos.getY() ? Direction.UP : Direction.DOWN;
        }
        if (from.getX() != pos.getX()) {
            return from.getX() > pos.getX() ? Direction.EAST : Direction.WEST;
        }
        if (from.getZ() != pos.getZ()) {
            return from.getZ() > pos.getZ() ? Direction.SOUTH : Direction.NORTH;
        }
        return Direction.UP;
    }

    @Nullable
    private static Vec3 clip(AABB box, Vec3 from, Vec3 to) {
        if (box.contains(from)) {
            return from;
        }
        double[] start = {from.x, from.y, from.z};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] min = {box.minX, box.minY, box.minZ};
        double[] max = {box.maxX, box.maxY, box.maxZ};
        double enter = 0.0;
        double exit = 1.0;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? from.add(to.subtract(from).scale(enter)) : null;
    }
}
