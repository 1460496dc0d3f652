// Stand-in for Minecraft 1.21.1: AbstractSkeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25); }
    protected void registerGoals() { goalSelector.addGoal(4, new RangedAttackGoal(this, 1.0, 20, 15.0F)); }
    protected SoundEvent getStepSound() { return SoundEvents.SKELETON_STEP; }

    public void performRangedAttack(LivingEntity target, float velocity) {
        Arrow arrow = new Arrow(level(), this, new ItemStack(Items.ARROW), getMainHandItem());
        double dx = target.getX() - getX(), dz = target.getZ() - getZ();
        // Inaccuracy is fixed at 6 here; Minecraft uses 14 minus four per difficulty level and
        // plays a shoot sound.
        arrow.shoot(dx, target.getY(0.3333333333333333) - arrow.getY() + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 6.0F);
        level().addFreshEntity(arrow);
    }
}
