/*
 * Implements a thrown bomb that leaves a golden trail and, on hitting anything, spawns a RoyalBomb
 * at the impact point and disappears. The parent onHit dispatches to onHitEntity first, so a
 * struck entity takes 0.5 thrown damage before the bomb is placed. canHitEntity replaces the
 * parent's filter entirely, skipping the owner and anything tied to it.
 */
package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.utils.MobUtil;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.entity.PartEntity;

public class RoyalBombProjectile extends ThrowableProjectile {

    public RoyalBombProjectile(EntityType<? extends ThrowableProjectile> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public RoyalBombProjectile(double x, double y, double z, Level worldIn) {
        super(RVEntityType.ROYAL_BOMB_PROJECTILE.get(), x, y, z, worldIn);
    }

    public RoyalBombProjectile(LivingEntity shooter, Level worldIn) {
        super(RVEntityType.ROYAL_BOMB_PROJECTILE.get(),shooter,worldIn);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel serverLevel){
            // Server only: one particle per tick half a block above the projectile.
            serverLevel.sendParticles(RVParticleTypes.GOLDEN_TRAIL.get(),getX(),getY() + 0.5,getZ(),1,0.1,0.1,0.1,0.1);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (result.getEntity() instanceof LivingEntity living){
            living.hurt(this.damageSources().thrown(this, this.getOwner()), 0.5f);
        }
    }

    protected void onHit(HitResult result) {
        super.onHit(result);
        // A non-living or absent owner leaves the bomb ownerless.
        LivingEntity owner = this.getOwner() instanceof LivingEntity living ? living : null;
        Vec3 vec3 = result.getLocation();
        if (result instanceof EntityHitResult){
            // On an entity hit the bomb is raised one block above the hit location.
            vec3 = vec3.add(0,1,0);
        }
        if (!this.level().isClientSide){
            RoyalBomb bomb = new RoyalBomb(this.level(),vec3,owner);
            this.level().addFreshEntity(bomb);
        }
        // Discarded on both sides whatever was hit, so one projectile spawns at most one bomb.
        this.discard();
    }

    protected boolean canHitEntity(Entity pEntity) {
        if (getOwner() != null) {
            if (pEntity == this.getOwner()) {
                return false;
            }
            // Entities riding the same vehicle as the owner are skipped.
            if (getOwner().isPassengerOfSameVehicle(pEntity)) {
                return false;
            }
            // Other projectiles from the same owner are passed through, so a volley does not
            // strike itself.
            if (pEntity instanceof Projectile projectile && projectile.getOwner() == getOwner()) {
                return false;
            }
            if (MobUtil.areAllies(pEntity, getOwner())) {
                return false;
            }
            // Parts of the owner are never hit
            if (pEntity instanceof PartEntity<?> part && part.getParent() == getOwner()) {
                return false;
            }
            if (getOwner() instanceof OwnableEntity attacker) {
                if (pEntity instanceof OwnableEntity defender) {
                    // Two ownable entities with the same non-null owner never hit each other; a
                    // non-ownable target is skipped only when it is the attacker's own owner.
                    if (attacker.getOwner() != null && attacker.getOwner() == defender.getOwner())
                        return false;
                } else if (attacker.getOwner() == pEntity)
                    return false;
            }
        }

        // Dead, spectating or non-pickable entities are never hit, with or without an owner.
        return !pEntity.isSpectator() && pEntity.isAlive() && pEntity.isPickable();
    }

}
