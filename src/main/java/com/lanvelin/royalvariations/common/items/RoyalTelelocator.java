/*
 * Turns a single-use teleporter item into one that first binds to a clicked block and later
 * carries its holder back there. useOn stores the block and dimension in the TELELOCATOR_TRACKER
 * data component, but only while none is stored. use then starts a timed hold, and only if the
 * holder is in the stored dimension. When the hold finishes, finishUsingItem teleports the holder,
 * consumes the item and hands back an empty telelocator. The static helpers read the component for
 * these methods, and inventoryTick refreshes it on the server on every tick.
 */
package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.client.particles.EndSplashParticleOption;
import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.items.component.TelelocatorTracker;
import com.lanvelin.royalvariations.init.RVDataComponents;
import com.lanvelin.royalvariations.utils.ItemHelper;
import com.lanvelin.royalvariations.utils.MathHelper;
import com.lanvelin.royalvariations.utils.ServerParticleUtil;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class RoyalTelelocator extends Item {

    public RoyalTelelocator() {
        // The craft remainder requires EMPTY_ROYAL_TELELOCATOR to be registered first, and
        // stacksTo(1) keeps each bound position on its own stack.
        super(new Properties().craftRemainder(RVItems.EMPTY_ROYAL_TELELOCATOR.get()).stacksTo(1));
    }

    /**
     * The enchantment glint shows only while a position is bound.
     */
    public boolean isFoil(ItemStack stack) {
        return hasBlock(stack);
    }

    /**
     * False when the component is missing, is null, or holds an empty target.
     */
    public static boolean hasBlock(ItemStack stack) {
        if (stack.has(RVDataComponents.TELELOCATOR_TRACKER)) {
            TelelocatorTracker tracker = stack.get(RVDataComponents.TELELOCATOR_TRACKER);
            return tracker != null && tracker.getTarget().isPresent();
        }
        return false;
    }

    /**
     * Returns null in the same three cases in which hasBlock returns false.
     */
    @Nullable
    public static GlobalPos getPosition(ItemStack stack) {
        if (stack.has(RVDataComponents.TELELOCATOR_TRACKER)) {
            TelelocatorTracker tracker = stack.get(RVDataComponents.TELELOCATOR_TRACKER);
            if (tracker != null && tracker.getTarget().isPresent()) {
                return tracker.getTarget().get();
            }
        }
        return null;
    }

    @Nullable
    public static BlockPos getBlockPos(ItemStack stack) {
        GlobalPos globalpos = getPosition(stack);
        return globalpos != null ? globalpos.pos() : null;
    }

    /**
     * Compares the dimension keys by reference. An unbound stack always gives false.
     */
    public static boolean isSameDimension(LivingEntity entity, ItemStack stack) {
        GlobalPos globalpos = getPosition(stack);
        return globalpos != null && globalpos.dimension() == entity.level().dimension();
    }

    public @NotNull InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        Level level = context.getLevel();
        InteractionHand interactionhand = context.getHand();
        BlockPos blockpos = context.getClickedPos();
        BlockState state = level.getBlockState(blockpos);

        // Block clicks that come from dispensers or other non-player sources have no player, so
        // they pass.
        if (player != null) {
            ItemStack itemstack = player.getItemInHand(interactionhand);

            if (!itemstack.isEmpty() && itemstack.getItem() instanceof RoyalTelelocator) {
                // A stack that is already bound ignores block clicks and returns PASS, so the
                // first binding stays until the item is consumed.
                if (!hasBlock(itemstack)) {
                    player.swing(interactionhand);
                    TelelocatorTracker tracker = new TelelocatorTracker(Optional.of(GlobalPos.of(level.dimension(), blockpos)));

                    player.playSound(SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, 1, 1);
                    // The local sound plays at the block with a lower pitch, and only on a client.
                    // On the server this call does nothing.
                    player.level().playLocalSound(blockpos.getX(), blockpos.getY(), blockpos.getZ(), SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.PLAYERS, 1f, 0.45f, false);
                    itemstack.set(RVDataComponents.TELELOCATOR_TRACKER, tracker);
                    if (player.level() instanceof ServerLevel serverLevel) {
                        ServerParticleUtil.blockBreakParticles(RVParticleTypes.END_POOF.get(), blockpos, state, serverLevel);
                    }
                    // Returns SUCCESS on the client and CONSUME on the server, so the arm swing is
                    // not repeated.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.getItemInHand(handIn);
        // An unbound stack passes, which leaves block clicks to useOn.
        if (hasBlock(itemstack)) {
            if (isSameDimension(playerIn, itemstack)) {
                playerIn.startUsingItem(handIn);
                return InteractionResultHolder.success(itemstack);
            } else {
                // The true flag shows the message on the action bar rather than in chat.
                playerIn.displayClientMessage(Component.translatable("info.royalvariations.telelocator.outDim"), true);
            }
        }

        return InteractionResultHolder.pass(itemstack);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // The stored tracker is replaced by whatever its tick returns, so any state that tick
        // changes is written back to the stack. Clients never run this.
        if (level instanceof ServerLevel serverLevel && stack.has(RVDataComponents.TELELOCATOR_TRACKER)) {
            stack.set(RVDataComponents.TELELOCATOR_TRACKER, stack.get(RVDataComponents.TELELOCATOR_TRACKER).tick(serverLevel));
        }
    }

    @Override
    public void onUseTick(Level worldIn, LivingEntity livingEntity, ItemStack stack, int tick) {
        // Spawns two portal particles on each tick of the hold, with downward motion and a random
        // sideways drift between -1 and 1.
        for (int k = 0; k < 2; ++k) {
            worldIn.addParticle(ParticleTypes.PORTAL, livingEntity.getRandomX(0.5), livingEntity.getRandomY() - 0.25, livingEntity.getRandomZ(0.5),
                    (worldIn.random.nextDouble() - 0.5) * 2, -worldIn.random.nextDouble(), (worldIn.random.nextDouble() - 0.5) * 2);
        }
        super.onUseTick(worldIn, livingEntity, stack, tick);
    }

    public @NotNull ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        super.finishUsingItem(stack, level, livingEntity);
        // Dimension is checked again because the holder may have changed dimension while holding.
        // On a mismatch the stack comes back unchanged and nothing is consumed.
        if (getPosition(stack) != null) {
            GlobalPos position = getPosition(stack);
            if (position != null && position.dimension() == livingEntity.level().dimension()) {
                // Target is one block above the block's centre. A block bound at (10, 64, -3) has
                // its centre at (10.5, 64.5, -2.5), so the holder lands at (10.5, 65.5, -2.5).
                Vec3 center = position.pos().getCenter();

                livingEntity.teleportTo(center.x, center.y + 1, center.z);
                // A null player sends this sound to every nearby listener. The local call below
                // plays only on the client side.
                level.playSound(null, livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), SoundEvents.RESPAWN_ANCHOR_DEPLETE, livingEntity.getSoundSource(), 1.0F, 1.0F);
                level.playLocalSound(livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), SoundEvents.RESPAWN_ANCHOR_DEPLETE.value(), livingEntity.getSoundSource(), 1F, 1F, false);

                if (level instanceof ServerLevel serverLevel) {
                    for (int i = 0; i < 20; ++i) {
                        double xSpeed = level.getRandom().nextGaussian() * 0.02;
                        double ySpeed = level.getRandom().nextGaussian() * 0.02D;
                        double zSpeed = level.getRandom().nextGaussian() * 0.02D;
                        double scale = 10;
                        // Each particle starts 10 steps back along its own random velocity (count
                        // 0, speed 1).
                        serverLevel.sendParticles(RVParticleTypes.END_POOF.get(), livingEntity.getRandomX(1.0D) - xSpeed * scale, livingEntity.getRandomY() - ySpeed * scale, livingEntity.getRandomZ(1.0D) - zSpeed * scale, 0, xSpeed, ySpeed, zSpeed, 1.0D);
                    }
                    // Count 1 with zero spread and speed puts a single splash half a block above
                    // the holder's feet.
                    serverLevel.sendParticles(new EndSplashParticleOption(4, 2), livingEntity.getX(), livingEntity.getY() + 0.5, livingEntity.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            } else {
                return stack;
            }

            stack.shrink(1);
            // With stacksTo(1) a single telelocator empties here, and the returned empty
            // telelocator takes its place in the hand.
            if (stack.isEmpty()) {
                return new ItemStack(RVItems.EMPTY_ROYAL_TELELOCATOR.get());
            } else {
                //Prevent extra from going to creative players
                if (livingEntity instanceof Player player && !player.getAbilities().instabuild) {
                    ItemStack itemstack = new ItemStack(RVItems.EMPTY_ROYAL_TELELOCATOR.get());
                    if (!player.getInventory().add(itemstack)) {
                        player.drop(itemstack, false);
                    }
                }
            }
        }
        return stack;
    }

    /**
     * The hold lasts four seconds, converted to ticks by MathHelper. finishUsingItem runs only
     * after a hold of that full length.
     */
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return MathHelper.secondsToTicks(4);
    }

    public @NotNull UseAnim getUseAnimation(ItemStack stack) {
        // The bow animation gives the drawn-back pose during the hold.
        return UseAnim.BOW;
    }


    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flagIn) {
        super.appendHoverText(stack, context, tooltip, flagIn);
        // The detail lines are passed as a callback, so ItemHelper.addOnShift decides when to add
        // them.
        ItemHelper.addOnShift(tooltip, () -> addInformationAfterShift(stack, tooltip));
    }

    /**
     * A bound stack gets three lines: active status, block coordinates and the dimension id. A
     * stack with no component or an empty target gets the three general description lines.
     */
    public void addInformationAfterShift(ItemStack stack, List<Component> tooltip) {
        boolean unbound = false;

        if (stack.has(RVDataComponents.TELELOCATOR_TRACKER)) {
            TelelocatorTracker tracker = stack.get(RVDataComponents.TELELOCATOR_TRACKER);
            if (tracker != null && tracker.getTarget().isPresent()) {
                //block
                BlockPos blockpos = getBlockPos(stack);
                if (blockpos != null) {
                    tooltip.add(Component.translatable("info.royalvariations.telelocator.active"));
                    tooltip.add(Component.translatable("info.royalvariations.telelocator.Pos").append(" ")
                            .append(Component.translatable("info.royalvariations.telelocator.PosNum", blockpos.getX(), blockpos.getY(), blockpos.getZ())));
                    tooltip.add(Component.translatable("info.royalvariations.telelocator.PosDim", tracker.getTarget().get().dimension().location().toString()));
                }
            } else {
                unbound = true;
            }
        } else {
            unbound = true;
        }

        if (unbound) {
            tooltip.add(Component.translatable("info.royalvariations.telelocator"));
            tooltip.add(Component.translatable("info.royalvariations.telelocator.0"));
            tooltip.add(Component.translatable("info.royalvariations.telelocator.1"));
        }
    }
}
