package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.common.effects.RVEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Something that holds its target in place: it sits on the target and keeps it TRAPPED until its
 * lifetime runs out.
 */
public class TangleEntity extends Entity {
    /**
     * 200 ticks, 10 seconds.
     */
    public static final int LIFETIME = 200;
    @Nullable
    protected LivingEntity owner;
    @Nullable
    protected Entity target;
    protected int life;

    public TangleEntity(EntityType<?> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public TangleEntity(EntityType<?> entityType, Level worldIn, @Nullable LivingEntity shooter, Entity target) {
        this(entityType, worldIn);
        this.owner = shooter;
        this.target = target;
        this.setPos(target.position());
    }

    public TangleEntity(EntityType<?> entityType, Level worldIn, @Nullable LivingEntity shooter, BlockPos pos) {
        this(entityType, worldIn);
        this.owner = shooter;
        this.setPos(Vec3.atBottomCenterOf(pos));
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            if (this.target != null && this.target.isAlive()) {
                this.setPos(this.target.position());
                // A short effect renewed every tick, so the target goes free soon after the
                // tangle is gone.
                if (this.target instanceof LivingEntity living) {
                    living.addEffect(new MobEffectInstance(RVEffects.TRAPPED, 5));
                }
            }
            if (++this.life >= LIFETIME) {
                this.discard();
            }
        }
    }

    /**
     * A hit lands but does not break the tangle; cutting it is up to the subclass.
     */
    public boolean hurt(DamageSource source, float amount) {
        return !this.isInvulnerableTo(source);
    }

    protected void readAdditionalSaveData(CompoundTag compoundTag) {
        this.life = compoundTag.getInt("Life");
    }

    protected void addAdditionalSaveData(CompoundTag compoundTag) {
        compoundTag.putInt("Life", this.life);
    }
}
