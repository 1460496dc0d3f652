// Stand-in for Minecraft 1.21.1: BowItem.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.is(ItemTags.ARROWS);

    public BowItem(Properties properties) { super(properties); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player.getProjectile(stack).isEmpty()) {
            return InteractionResultHolder.fail(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        Player player = (Player) entity;
        ItemStack ammo = player.getProjectile(stack);
        float charge = (getUseDuration(stack, entity) - timeLeft) / 20.0F;
        float power = Math.min((charge * charge + charge * 2.0F) / 3.0F, 1.0F);
        if (ammo.isEmpty() || power < 0.1F) {
            return;
        }
        if (!level.isClientSide) {
            AbstractArrow arrow = ((ArrowItem) ammo.getItem()).createArrow(level, ammo, player, stack);
            // Never marks the arrow critical at full draw and has no multishot, unlike Minecraft.
            arrow.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, power * 3.0F, 1.0F);
            level.addFreshEntity(arrow);
        }
        // Only creative mode keeps the arrow. The Infinity enchantment is not checked as in
        // Minecraft.
        if (!player.isCreative()) {
            ammo.shrink(1);
        }
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
    public Predicate<ItemStack> getAllSupportedProjectiles() { return ARROW_ONLY; }
}
