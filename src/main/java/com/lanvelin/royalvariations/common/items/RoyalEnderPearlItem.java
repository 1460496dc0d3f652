/*
 * Throws a royal ender pearl on use. It plays the throw sound, starts a cooldown, spawns the pearl
 * on the server along the player's view and spends one from the stack.
 */
package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.common.entities.projectile.RoyalEnderPearl;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like an ender pearl: the pearl teleports its thrower to where it lands.
 */
public class RoyalEnderPearlItem extends Item {

    public RoyalEnderPearlItem() {
        super(new Item.Properties().stacksTo(16));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // With a null player the sound reaches everyone nearby, including the thrower. The pitch
        // falls between about 0.33 and 0.5; for example, 0.4 / 1.0 = 0.4.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));
        // One second between throws, as with a vanilla pearl.
        player.getCooldowns().addCooldown(this, 20);
        if (!level.isClientSide) {
            RoyalEnderPearl pearl = new RoyalEnderPearl(level, player);
            // The pearl is launched at speed 1.5 with spread 1.0, using the player's pitch and
            // yaw.
            pearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(pearl);
        }
        // Creative players keep the pearl.
        if (!player.getAbilities().instabuild) {
            itemstack.shrink(1);
        }
        // Reports success on both sides, so the hand swings.
        return InteractionResultHolder.sidedSuccess(itemstack, level.isClientSide());
    }
}
