// Stand-in for Minecraft 1.21.1: AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    protected boolean inGround;
    public Pickup pickup = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    ItemStack pickupItemStack = ItemStack.EMPTY, firedFromWeapon;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    public void tick() {
        super.tick();
        if (!inGround) {
            fly(0.05);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity(), owner = getOwner();
        DamageSource source = damageSources().arrow(this, owner != null ? owner : this);
        // The damage is speed times base damage, rounded up. For example, speed 3 with base 2
        // gives 6. It has no critical-hit bonus, unlike Minecraft.
        if (target.hurt(source, (int) Math.ceil(getDeltaMovement().length() * baseDamage))) {
            if (target instanceof LivingEntity living) {
                doKnockback(living, source);
                doPostHurtEffects(living);
            }
            discard();
        } else {
            setDeltaMovement(getDeltaMovement().scale(-0.1));
        }
    }

    protected void onHitBlock(BlockHitResult result) {
        setPos(result.getLocation());
        setDeltaMovement(Vec3.ZERO);
        inGround = true;
    }

    protected void doKnockback(LivingEntity entity, DamageSource damageSource) { }
    protected void doPostHurtEffects(LivingEntity target) { }

    public void playerTouch(Player player) {
        if (inGround && pickup == Pickup.ALLOWED && player.getInventory().add(getPickupItem())) {
            discard();
        }
    }

    protected ItemStack getPickupItem() { return pickupItemStack.copy(); }
    public ItemStack getWeaponItem() { return firedFromWeapon; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }

    /**
     * Lacks Minecraft's CREATIVE_ONLY pickup value.
     */
    public enum Pickup {
        DISALLOWED, ALLOWED
    }
}
