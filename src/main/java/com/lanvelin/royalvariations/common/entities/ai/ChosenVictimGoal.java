package com.lanvelin.royalvariations.common.entities.ai;

import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.utils.MobUtil;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.phys.AABB;

public class ChosenVictimGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public ChosenVictimGoal(Mob mobIn, Class<T> targetClassIn) {
        this(mobIn, targetClassIn, true, false);
    }

    public ChosenVictimGoal(Mob mob, Class<T> targetClass, boolean checkTarget, boolean arbitrary) {
        // A candidate must not be an ally, must pass notMonsterOrAnimal, must be within 16 blocks
        // and must carry the chosen victim effect. The interval of 1 lets a search run on any
        // tick.
        super(mob, targetClass, 1, checkTarget, arbitrary, (livingEntity) -> !MobUtil.areAllies(mob, livingEntity) && MobUtil.notMonsterOrAnimal(livingEntity) && (livingEntity.distanceTo(mob) <= 16.0F) && livingEntity.hasEffect(RVEffects.CHOSEN_VICTIM));
    }

    /**
     * Returns whether the goal should begin execution.
     */
    public boolean canUse() {
        this.findTarget();
        // The effect check runs only on the first two ticks of each 40 of the target's tickCount,
        // so a check made every other tick passes once every two seconds of the target's life.
        if (this.target != null && this.target.tickCount % 40 < 2) {
            MobEffectInstance instance = this.target.getEffect(RVEffects.CHOSEN_VICTIM);
            if (instance != null) {
                // Undead rush lasts 60 ticks and copies the victim effect's amplifier, so a
                // stronger mark gives a stronger rush.
                this.mob.addEffect(new MobEffectInstance(RVEffects.UNDEAD_RUSH, 60, instance.getAmplifier(), false, false));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        // A dying target ends the goal at once instead of waiting for the parent's checks.
        if (this.mob.getTarget() != null && this.mob.getTarget().isDeadOrDying()) {
            return false;
        }
        return super.canContinueToUse();
    }

    /**
     * Return a bounding box encompassing this entity's attack range
     */
    protected AABB getTargetSearchArea(double targetDistance) {
        // The search box is always the mob's box grown by 20 blocks, ignoring the follow distance,
        // while the 16 block distance check trims the result.
        return this.mob.getBoundingBox().inflate(20);
    }

    protected void findTarget() {
        this.target = this.mob.level().getNearestEntity(this.mob.level().getEntitiesOfClass(this.targetType, this.getTargetSearchArea(this.getFollowDistance())), this.targetConditions, this.mob, this.mob.getX(), this.mob.getEyeY(), this.mob.getZ());
    }
}
