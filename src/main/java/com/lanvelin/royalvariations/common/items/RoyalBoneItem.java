/*
 * Lets a player tame a wild wolf at once by using this bone on it, instead of by chance over
 * several feedings. On success the wolf is made to sit and shiny particles are sent out. Any other
 * target falls through to the default item behaviour.
 */
package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class RoyalBoneItem extends Item
{
    public RoyalBoneItem()
    {
        super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
    }

    public InteractionResult interactLivingEntity(ItemStack itemStack, Player player, LivingEntity entity, InteractionHand hand)
    {
        if(entity instanceof Wolf wolf)
        {
            // Tamed and angry wolves are refused here and fall through to super, so the bone is
            // not used up on them.
            if(!wolf.isTame() && !wolf.isAngry())
            {
                // Creative players keep the bone, and everyone else loses one from the stack.
                if (!player.getAbilities().instabuild)
                {
                    itemStack.shrink(1);
                }

                wolf.tame(player);
                // Stopping navigation and clearing the target keep the wolf from finishing a chase
                // or attack after it has been tamed.
                wolf.getNavigation().stop();
                wolf.setTarget(null);
                wolf.setOrderedToSit(true);
                wolf.level().broadcastEntityEvent(wolf, (byte) 7);

                if (wolf.level() instanceof ServerLevel serverLevel)
                {
                    // The bound is drawn anew on every check and the test uses <=, so the loop
                    // runs 6 or 7 times. For example, if it draws 5, i runs from 0 to 5.
                    for (int i = 0; i <= serverLevel.getRandom().nextIntBetweenInclusive(5,6); ++i)
                    {
                        double xSpeed = serverLevel.random.nextGaussian() * 0.02D;
                        double ySpeed = serverLevel.random.nextGaussian() * 0.02D;
                        double zSpeed = serverLevel.random.nextGaussian() * 0.02D;
                        // With count 0, the speeds act as the particle's motion at speed 1, not as
                        // a spread.
                        serverLevel.sendParticles(RVParticleTypes.SHINE.get(), wolf.getRandomX(1.0D), wolf.getRandomY(), wolf.getRandomZ(1.0D), 0, xSpeed, ySpeed, zSpeed, 1);
                    }
                }
                // Returned on both sides, so the client also treats the click as handled and does
                // not go on to other interactions.
                return InteractionResult.SUCCESS;
            }
        }
        return super.interactLivingEntity(itemStack, player, entity, hand);
    }
}
