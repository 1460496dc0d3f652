package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.utils.MobUtil;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Ghostly anvil the Spectral Gauntlet drops above its wearer's target. It starts still and falls
 * under gravity, hurting the living entity it lands on; any landing, or its lifetime running out,
 * removes it.
 */
public class SpectralAnvil extends ThrowableProjectile {
    private static final float DAMAGE = 6.0F;
    private static final int LIFETIME = 100;

    public SpectralAnvil(EntityType<? extends SpectralAnvil> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public SpectralAnvil(Level worldIn, LivingEntity owner) {
        super(RVEntityType.SPECTRAL_ANVIL.get(), owner, worldIn);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        // An anvil that never lands, e.g. over the void, is gone after 5 seconds.
        if (!this.level().isClientSide && this.tickCount > LIFETIME) {
            this.discard();
        }
    }

    /**
     * The damage is attributed to the gauntlet's wearer.
     */
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (result.getEntity() instanceof LivingEntity living) {
            living.hurt(this.damageSources().thrown(this, this.getOwner()), DAMAGE);
        }
    }

    protected void onHit(HitResult result) {
        super.onHit(result);
        this.discard();
    }

    /**
     * Only living entities are struck, never the owner or the owner's allies.
     */
    protected boolean canHitEntity(Entity pEntity) {
        if (!(pEntity instanceof LivingEntity)) {
            return false;
        }
        if (this.getOwner() != null && (pEntity == this.getOwner() || MobUtil.areAllies(this.getOwner(), pEntity))) {
            return false;
        }
        return super.canHitEntity(pEntity);
    }
}
