package com.lanvelin.royalvariations.common.entities.hostile;

import com.lanvelin.royalvariations.common.entities.projectile.RoyalArrow;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.level.Level;

/**
 * Skeleton crowned by the Spiritual Crown; it shoots royal arrows. The server picks the current
 * animation, synced to the client, and the client starts the animation states from it.
 */
public class RoyalSkeleton extends AbstractSkeleton {
    /**
     * Current animation while the skeleton has no target; every other one shows the nocked arrow.
     */
    public static final int IDLE = 0;
    public static final int AIMING = 1;
    private static final EntityDataAccessor<Integer> DATA_ANIMATION_ID = SynchedEntityData.defineId(RoyalSkeleton.class, EntityDataSerializers.INT);

    public AnimationState idleAnimationState = new AnimationState();
    public AnimationState toIdleAnimationState = new AnimationState();
    public AnimationState prepareAnimationState = new AnimationState();
    public AnimationState aggressionAnimationState = new AnimationState();
    public AnimationState standDownAnimationState = new AnimationState();
    public AnimationState crownAnimationState = new AnimationState();
    /**
     * Client side: the current animation and aggression seen on the last tick, to catch changes.
     */
    private int lastAnimation = IDLE;
    private boolean wasAggressive;

    public RoyalSkeleton(EntityType<? extends AbstractSkeleton> entityType, Level worldIn) {
        super(entityType, worldIn);
        // The client builds the entity when it appears, so the crown plays from its first tick.
        if (worldIn.isClientSide) {
            this.crownAnimationState.start(this.tickCount);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AbstractSkeleton.createAttributes().add(Attributes.MAX_HEALTH, 30.0D).add(Attributes.ARMOR, 4.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ANIMATION_ID, IDLE);
    }

    public boolean isCurrentAnimation(int animation) {
        return this.entityData.get(DATA_ANIMATION_ID) == animation;
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            this.entityData.set(DATA_ANIMATION_ID, this.getTarget() == null ? IDLE : AIMING);
        } else {
            int animation = this.entityData.get(DATA_ANIMATION_ID);
            // Gaining a target readies the arrow, losing it stands the skeleton down.
            if (animation != this.lastAnimation) {
                if (animation == IDLE) {
                    this.standDownAnimationState.start(this.tickCount);
                } else {
                    this.prepareAnimationState.start(this.tickCount);
                }
                this.lastAnimation = animation;
            }
            boolean aggressive = this.isAggressive();
            if (this.wasAggressive && !aggressive) {
                this.toIdleAnimationState.start(this.tickCount);
            }
            this.wasAggressive = aggressive;
            this.aggressionAnimationState.animateWhen(aggressive, this.tickCount);
            this.idleAnimationState.animateWhen(animation == IDLE, this.tickCount);
        }
    }

    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        RoyalArrow arrow = new RoyalArrow(this.level(), this);
        double dx = target.getX() - this.getX();
        double dy = target.getY(0.3333333333333333D) - arrow.getY();
        double dz = target.getZ() - this.getZ();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Aimed a little above the target to make up for the arrow's drop over the distance.
        arrow.shoot(dx, dy + horizontalDistance * 0.2D, dz, 1.6F, 6.0F);
        this.playSound(SoundEvents.SKELETON_SHOOT, 1.0F, 1.0F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
        this.level().addFreshEntity(arrow);
    }

    @Override
    protected SoundEvent getStepSound() {
        return SoundEvents.SKELETON_STEP;
    }
}
