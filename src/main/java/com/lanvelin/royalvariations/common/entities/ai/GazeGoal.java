/*
 * Gives a mob as its target the nearest entity of the given class that is not its ally, is within
 * 16 blocks and has the pressing gaze effect, and drops that target once it is dead or dying.
 */
package com.lanvelin.royalvariations.common.entities.ai;

import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.utils.MobUtil;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.phys.AABB;

public class GazeGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public GazeGoal(Mob mobIn, Class<T> targetClassIn) {
        this(mobIn, targetClassIn, false, false);
    }

    public GazeGoal(Mob mob, Class<T> targetClass, boolean checkTarget, boolean arbitrary) {
        // The box search can return entities up to about 20 blocks away, and this filter then
        // drops any beyond 16, so one 18 blocks off is never chosen.
        super(mob, targetClass, 10, checkTarget, arbitrary, (livingEntity) -> !MobUtil.areAllies(mob, livingEntity) && (livingEntity.distanceTo(mob) <= 16.0F) && livingEntity.hasEffect(RVEffects.PRESSING_GAZE));
    }

    @Override
    public boolean canContinueToUse() {
        if (this.mob.getTarget() != null && this.mob.getTarget().isDeadOrDying()) {
            return false;
        }
        return super.canContinueToUse();
    }

    /**
     * Return a bounding box encompassing this entity's attack range
     */
    protected AABB getTargetSearchArea(double targetDistance) {
        // The follow distance passed in is ignored, so the search reach stays fixed at 20 blocks
        // on every side.
        return this.mob.getBoundingBox().inflate(20);
    }

    protected void findTarget() {
        // Nearness is measured from the mob's eye height.
        this.target = this.mob.level().getNearestEntity(this.mob.level().getEntitiesOfClass(this.targetType, this.getTargetSearchArea(this.getFollowDistance())), this.targetConditions, this.mob, this.mob.getX(), this.mob.getEyeY(), this.mob.getZ());
    }
}
