// Stand-in for Minecraft 1.21.1: Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }

    public Arrow(Level level, double x, double y, double z, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        super(EntityType.ARROW, level);
        setPos(x, y, z);
        // This stub keeps the caller's stack itself, while Minecraft's arrow stores a copy and
        // also takes its custom name.
        this.pickupItemStack = pickupItemStack;
        this.firedFromWeapon = firedFromWeapon;
    }

    public Arrow(Level level, LivingEntity owner, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(level, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), pickupItemStack, firedFromWeapon);
        setOwner(owner);
        pickup = owner instanceof Player ? Pickup.ALLOWED : Pickup.DISALLOWED;
    }
}
