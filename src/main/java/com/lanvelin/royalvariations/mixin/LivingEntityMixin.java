/*
 * Extends every living entity with three synced integer tick counters and lets mod effects change
 * vanilla behavior. The counters are added to the entity's synced data when vanilla defines its
 * own. They are then read and written through the IRoyalInterface getters and setters, so
 * server-side changes reach clients. Three injections check active effects: one forces glowing,
 * one scales jump power and one blocks jumping from the ground.
 */
package com.lanvelin.royalvariations.mixin;

import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.common.entities.IRoyalInterface;

import net.minecraft.core.Holder;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements IRoyalInterface
{
    /**
     * Ids are allocated against LivingEntity so every subclass carries these slots; each accessor
     * must also be defined in onDefineSynchedData, or get and set on it fail.
     */
    @Unique
    private static final EntityDataAccessor<Integer> FLASH_TICK = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.INT);
    @Unique
    private static final EntityDataAccessor<Integer> MARKED_TICK = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.INT);
    @Unique
    private static final EntityDataAccessor<Integer> GAZED_TICK = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.INT);

    public LivingEntityMixin(EntityType<?> entityType, Level level)
    {
        super(entityType, level);
    }

    /**
     * Runs at the end of vanilla's definition so the vanilla entries are in place first; every
     * counter starts at 0.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void onDefineSynchedData(SynchedEntityData.Builder builder, CallbackInfo callback)
    {
        builder.define(FLASH_TICK, 0);
        builder.define(MARKED_TICK, 0);
        builder.define(GAZED_TICK, 0);
    }

    @Shadow
    public abstract boolean hasEffect(Holder<MobEffect> effect);

    /**
     * Values live in synced data rather than fields, so clients see whatever the server last set.
     */
    @Override
    public int getFlashTick()
    {
        return this.getEntityData().get(FLASH_TICK);
    }

    @Override
    public void setFlashTick(int tick)
    {
        this.getEntityData().set(FLASH_TICK, tick);
    }

    @Override
    public int getMarkedTick()
    {
        return this.getEntityData().get(MARKED_TICK);
    }

    @Override
    public void setMarkedTick(int marked)
    {
        this.getEntityData().set(MARKED_TICK, marked);
    }

    @Override
    public int getGazeTick()
    {
        return this.getEntityData().get(GAZED_TICK);
    }

    @Override
    public void setGazeTick(int tick)
    {
        this.getEntityData().set(GAZED_TICK, tick);
    }

    /**
     * While MARKED is active the method returns true at once and skips vanilla's check; otherwise
     * vanilla decides.
     */
    @Inject(method = "isCurrentlyGlowing()Z", at = @At("HEAD"), cancellable = true)
    public void isCurrentlyGlowing(CallbackInfoReturnable<Boolean> cir)
    {
        if (this.hasEffect(RVEffects.MARKED))
        {
            cir.setReturnValue(true);
        }
    }

    /**
     * At the tail the vanilla result is already in the callback; with HEAVINESS_OF_THE_END it is
     * cut to three quarters, so 0.4 becomes 0.3.
     */
    @Inject(method = "getJumpPower()F", at = @At("TAIL"), cancellable = true)
    public void getJumpPower(CallbackInfoReturnable<Float> cir)
    {
        float original = cir.getReturnValue();

        if (this.hasEffect(RVEffects.HEAVINESS_OF_THE_END))
        {
            cir.setReturnValue(original * 0.75f);
        }
    }

    /**
     * Cancelling at the head skips the whole jump while TRAPPED is active.
     */
    @Inject(method = "jumpFromGround", at = @At("HEAD"), cancellable = true)
    public void jumpFromGround(CallbackInfo callbackInfo)
    {
        if (this.hasEffect(RVEffects.TRAPPED))
        {
            callbackInfo.cancel();
        }
    }
}
