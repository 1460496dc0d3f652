// Stand-in for Minecraft 1.21.1: NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    protected TargetingConditions targetConditions;
    /**
     * mustReach is ignored here.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        // Used as given; Minecraft first applies reducedTickDelay.
        randomInterval = interval;
        targetConditions = TargetingConditions.forCombat().range(getFollowDistance()).selector(selector);
    }
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
        findTarget();
        return target != null;
    }
    protected AABB getTargetSearchArea(double distance) { return mob.getBoundingBox().inflate(distance, 4, distance); }
    protected void findTarget() {
        target = mob.level().getNearestEntity(mob.level().getEntitiesOfClass(targetType, getTargetSearchArea(getFollowDistance())), targetConditions, mob, mob.getX(), mob.getEyeY(), mob.getZ());
    }
    public void start() { mob.setTarget(target); }
}
