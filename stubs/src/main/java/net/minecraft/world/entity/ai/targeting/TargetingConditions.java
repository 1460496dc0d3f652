// Stand-in for Minecraft 1.21.1: TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1;
    private Predicate<LivingEntity> selector = e -> true;
    public static TargetingConditions forCombat() { return new TargetingConditions(); }
    public TargetingConditions range(double range) { this.range = range; return this; }
    public TargetingConditions selector(Predicate<LivingEntity> selector) { if (selector != null) this.selector = selector; return this; }
    public boolean test(LivingEntity source, LivingEntity target) {
        // Skips Minecraft's line-of-sight check and its range scaling by target visibility.
        return source != target && source.canAttack(target) && selector.test(target) && !source.isAlliedTo(target) && (range <= 0 || source.distanceToSqr(target) <= range * range);
    }
}
