package com.lanvelin.royalvariations.common.entities.hostile;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/**
 * Zombie crowned by the Spiritual Crown. The animation states are driven on the client only.
 */
public class RoyalZombie extends Zombie {
    public AnimationState idleAnimationState = new AnimationState();
    public AnimationState toIdleAnimationState = new AnimationState();
    public AnimationState crownAnimationState = new AnimationState();
    public AnimationState attackAnimationState = new AnimationState();
    public AnimationState blessAnimationState = new AnimationState();
    /**
     * Client side: whether the zombie was aggressive on the last tick, to catch the moment its
     * aggression ends.
     */
    private boolean wasAggressive;

    public RoyalZombie(EntityType<? extends Zombie> entityType, Level worldIn) {
        super(entityType, worldIn);
        // The client builds the entity when it appears, so the crown plays from its first tick.
        if (worldIn.isClientSide) {
            this.crownAnimationState.start(this.tickCount);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.createAttributes().add(Attributes.MAX_HEALTH, 30.0D).add(Attributes.ATTACK_DAMAGE, 5.0D).add(Attributes.ARMOR, 4.0D);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide) {
            boolean aggressive = this.isAggressive();
            if (this.wasAggressive && !aggressive) {
                this.toIdleAnimationState.start(this.tickCount);
            }
            this.wasAggressive = aggressive;
            this.idleAnimationState.animateWhen(!aggressive, this.tickCount);
        }
    }

    /**
     * A landed hit is sent to the clients as entity event 4, which starts the attack animation.
     */
    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hurt = super.doHurtTarget(target);
        if (hurt) {
            this.level().broadcastEntityEvent(this, (byte) 4);
        }
        return hurt;
    }

    @Override
    public void handleEntityEvent(byte id) {
        if (id == 4) {
            this.attackAnimationState.start(this.tickCount);
        } else {
            super.handleEntityEvent(id);
        }
    }
}
