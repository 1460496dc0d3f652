package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.items.RVItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * Thrown royal ender pearl: wherever it lands, block or entity, its thrower is teleported there.
 */
public class RoyalEnderPearl extends ThrowableItemProjectile {

    public RoyalEnderPearl(EntityType<? extends RoyalEnderPearl> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public RoyalEnderPearl(Level worldIn, LivingEntity thrower) {
        super(RVEntityType.ROYAL_ENDER_PEARL.get(), thrower, worldIn);
    }

    protected Item getDefaultItem() {
        return RVItems.ROYAL_ENDER_PEARL.get();
    }

    /**
     * The teleport happens on the server only, and only for a thrower still in this level.
     */
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!this.level().isClientSide) {
            Entity owner = this.getOwner();
            if (owner != null && owner.level() == this.level()) {
                owner.teleportTo(this.getX(), this.getY(), this.getZ());
            }
            this.discard();
        }
    }
}
