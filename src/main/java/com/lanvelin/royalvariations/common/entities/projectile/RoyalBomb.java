/*
 * Implements a placed bomb that counts a synced fuse down once per tick and then explodes. On its
 * first tick it plays its sound, the server bursts golden trail particles and the client starts
 * the start animation. When the fuse reaches zero the bomb is removed and, on the server, sets off
 * a TNT-style explosion plus a CustomExplosion that dazes living targets. It cannot be damaged,
 * and its owner lives only in memory.
 */
package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.init.RVSounds;
import com.lanvelin.royalvariations.utils.CustomExplosion;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RoyalBomb extends Mob implements TraceableEntity {
    /**
     * Synced so both sides count the same fuse; saved as a short under Fuse.
     */
    private static final EntityDataAccessor<Integer> DATA_FUSE_ID = SynchedEntityData.defineId(RoyalBomb.class, EntityDataSerializers.INT);
    @Nullable
    private LivingEntity owner;
    public AnimationState startAnimationState = new AnimationState();

    public RoyalBomb(EntityType<? extends RoyalBomb> entityType, Level worldIn) {
        super(entityType, worldIn);
        // Vanilla flag that stops blocks from being placed into the bomb's space.
        this.blocksBuilding = true;
    }

    public RoyalBomb(Level worldIn, double x, double y, double z, @Nullable LivingEntity owner) {
        this(RVEntityType.ROYAL_BOMB.get(), worldIn);
        this.setPos(x, y, z);
        // A bomb built here lasts 40 ticks; one made only by the type constructor keeps the synced
        // default of 80.
        this.setFuse(40);
        // Setting the previous position too keeps the first rendered frame from interpolating from
        // elsewhere.
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.owner = owner;
    }
    public RoyalBomb(Level worldIn, Vec3 vec3, @Nullable LivingEntity owner) {
        this(worldIn,vec3.x,vec3.y,vec3.z,owner);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_FUSE_ID, 80);
    }

    /**
     * Together with isInvulnerableTo and attackable, this keeps every damage source and attack off
     * the bomb.
     */
    public boolean isInvulnerable(){
        return true;
    }

    public boolean isInvulnerableTo(DamageSource source){
        return true;
    }

    public boolean attackable() {
        return false;
    }

    protected MovementEmission getMovementEmission() {
        return MovementEmission.NONE;
    }

    public boolean isPickable() {
        return !this.isRemoved();
    }

    public void tick() {
        super.tick();
        if (this.level().isClientSide){
            // startIfStopped starts the animation once and leaves it running on later ticks.
            startAnimationState.startIfStopped(tickCount);
        }else{
            if (level() instanceof ServerLevel serverLevel){
                if (tickCount == 1){
                    for (int i = 0; i < 5; i++) {
                        double xSpeed = serverLevel.random.nextGaussian() * 0.02;
                        double ySpeed = serverLevel.random.nextGaussian() * 0.02;
                        double zSpeed = serverLevel.random.nextGaussian() * 0.02;
                        // With a count of 0, sendParticles treats the three speeds as a direction
                        // and 0.5 as its multiplier, so each of the 5 particles flies its own
                        // random Gaussian way.
                        serverLevel.sendParticles(RVParticleTypes.GOLDEN_TRAIL.get(),getRandomX(1),getRandomY(),getRandomZ(1),0,xSpeed,ySpeed,zSpeed,0.5);

                    }
                }
            }
        }
        if (tickCount == 1){
            this.playSound(RVSounds.ROYAL_BOMB.get());
        }
        // Both sides decrement, so a fuse of 40 reaches 0 on the 40th tick.
        int fuse = this.getFuse() - 1;
        this.setFuse(fuse);
        if (fuse <= 0) {
            // Removed on both sides; the explosion itself is created on the server only.
            this.discard();
            if (!this.level().isClientSide) {
                this.explode();
            }
        } else {
            // Only while still armed does the bomb react to fluids and emit one sparkle 0.9 above
            // its base each tick.
            this.updateInWaterStateAndDoFluidPushing();
            if (this.level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(RVParticleTypes.SPARKLE.get(), this.getX(), this.getY() + 0.9, this.getZ(), 1, 0.2, 0.2, 0.2, 0.1);
            }
        }

    }

    protected void explode() {
        float strength = 9.0F;
        // Strength 9 with TNT interaction, centred 1/16 of the height up; the CustomExplosion
        // below is sized 10 plus the same strength, 19.
        level().explode(this, getX(),getY(0.0625), getZ(), strength,Level.ExplosionInteraction.TNT);
        new CustomExplosion(level(), this, damageSources().explosion(this,this), this.getX(), this.getY(), this.getZ(), 10.0F + strength, 1.0F) {
            public void explodeHurt(Entity target, DamageSource damageSource, double x, double y, double z, double seen, float actualDamage) {
                if (target instanceof LivingEntity living) {
                    if (EntitySelector.NO_CREATIVE_OR_SPECTATOR.test(target)) {
                        // Every living, non-creative, non-spectator target passed here, except the
                        // bomb itself, is Dazed for 200 ticks.
                        if (target != RoyalBomb.this) {
                            living.addEffect(new MobEffectInstance(RVEffects.DAZED, 200));
                        }
                    }
                }
            }
        };
    }

    public void addAdditionalSaveData(CompoundTag compoundTag) {
        super.addAdditionalSaveData(compoundTag);
        compoundTag.putShort("Fuse", (short)this.getFuse());
    }
    public void readAdditionalSaveData(CompoundTag compoundTag) {
        super.readAdditionalSaveData(compoundTag);
        // A missing Fuse tag reads as 0, so such a bomb explodes on its next tick.
        this.setFuse(compoundTag.getShort("Fuse"));
    }
    @Nullable
    public LivingEntity getOwner() {
        // Only the position constructor sets this and it is not saved, so after a reload it is
        // null.
        return this.owner;
    }
    protected float getStandingEyeHeight(Pose pose, EntityDimensions dimensions) {
        return 0.15F;
    }
    public void setFuse(int durationIn) {
        this.entityData.set(DATA_FUSE_ID, durationIn);
    }
    public int getFuse() {
        return this.entityData.get(DATA_FUSE_ID);
    }
}
