// Stand-in for Minecraft 1.21.1: TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    /**
     * mustSee is ignored, so targets are kept without line of sight.
     */
    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; }
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        return target != null && mob.canAttack(target) && mob.distanceToSqr(target) <= getFollowDistance() * getFollowDistance();
    }
    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    public void stop() { mob.setTarget(null); }
}
