// Stand-in for Minecraft 1.21.1: TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0;
    @Nullable
    private Predicate<LivingEntity> selector;

    public static TargetingConditions forCombat() {
        return new TargetingConditions();
    }

    public TargetingConditions range(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions selector(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean test(@Nullable LivingEntity source, LivingEntity target) {
        if (source == target) {
            return false;
        }
        if (!target.canBeSeenAsEnemy()) {
            return false;
        }
        if (selector != null && !selector.test(target)) {
            return false;
        }
        if (source != null) {
            if (!source.canAttack(target) || source.isAlliedTo(target)) {
                return false;
            }
            if (range > 0.0 && source.distanceToSqr(target) > range * range) {
                return false;
            }
        }
        return true;
    }
}
