// Stand-in for Minecraft 1.21.1: RangedAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final int interval;
    private final float radiusSqr;
    private int attackTime;
    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) { mob = (Mob) rangedAttackMob; interval = attackInterval; radiusSqr = attackRadius * attackRadius; }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void start() { mob.setAggressive(true); }
    public void stop() { mob.setAggressive(false); }
    /**
     * No line-of-sight check or movement here; Minecraft also scales attack power by distance.
     */
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (--attackTime <= 0 && mob.distanceToSqr(target) <= radiusSqr) {
            ((RangedAttackMob) mob).performRangedAttack(target, 1);
            attackTime = interval;
        }
    }
}
