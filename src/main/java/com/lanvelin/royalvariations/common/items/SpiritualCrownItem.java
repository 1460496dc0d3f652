/*
 * Lets a player use the item on a living zombie, skeleton, creeper or enderman on the server to
 * queue a timed conversion into the matching royal mob, using up one item. The queued
 * ConversionTask finds the mob again by UUID each time it is called. startTask gives it a flash
 * count of 10, tickTask halts its movement, and getAsBoolean converts it once the flash has ended
 * or reports the task finished if the mob is gone. The flash mark is the state the item and the
 * task share.
 */
package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.client.particles.RoyalGlowParticleOption;
import com.lanvelin.royalvariations.common.attachments.RVCapHelper;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.events.TimedEvents;
import com.lanvelin.royalvariations.utils.EventTask;
import com.lanvelin.royalvariations.utils.ItemHelper;

import java.util.List;
import java.util.UUID;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class SpiritualCrownItem extends Item {

    public SpiritualCrownItem() {
        super(new Properties());
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand) {
        // Skips a target that is already flashing, so one mob cannot be queued twice, and only
        // runs on the server.
        if (!RVCapHelper.isFlashing(target) && playerIn.level() instanceof ServerLevel serverLevel && target.isAlive()) {
            // Stays null for any other mob, so the item passes and is not used up. Subclasses also
            // match, so a husk takes the zombie branch.
            EntityType<? extends Mob> entityType = null;
            if (target instanceof Zombie) {
                entityType = RVEntityType.ROYAL_ZOMBIE.get();
            } else if (target instanceof AbstractSkeleton) {
                entityType = RVEntityType.ROYAL_SKELETON.get();
            } else if (target instanceof Creeper) {
                entityType = RVEntityType.ROYAL_CREEPER.get();
            } else if (target instanceof EnderMan) {
                entityType = RVEntityType.ROYAL_ENDERMAN.get();
            }
            if (entityType != null) {
                // The task holds the UUID and not the entity, so it can notice when the mob has
                // despawned or unloaded.
                TimedEvents.submitTask("royalvariations:convert", new ConversionTask(target.getUUID(), serverLevel, entityType));
                // A null player sends the sound to every nearby listener, including the user.
                playerIn.level().playSound(null, target.getX(), target.getY(), target.getZ(), SoundEvents.AMETHYST_CLUSTER_FALL, SoundSource.NEUTRAL, 0.9F, 1.0F);
                if (playerIn instanceof ServerPlayer serverPlayer) {
                    // Fires before the shrink so the trigger still sees the stack, even when it
                    // holds a single item.
                    CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);
                }
                playerIn.swing(hand);
                stack.shrink(1);
                return InteractionResult.SUCCESS;
            }
        }
        // PASS lets other interactions with the target go ahead.
        return InteractionResult.PASS;
    }

    /**
     * Holds the mob's UUID, the level to look it up in, and the royal type it will become.
     */
    public static class ConversionTask implements EventTask {

        public UUID entity;
        public ServerLevel level;
        public EntityType<? extends Mob> convertTo;
        public ConversionTask(UUID mob, ServerLevel level, EntityType<? extends Mob> convertTo) {
            this.entity = mob;
            this.level = level;
            this.convertTo = convertTo;
        }

        @Override
        public void startTask() {
            if (level.getEntity(entity) instanceof Mob mob) {
                // If the mob cannot be found here, no flash is set; getAsBoolean then finishes
                // through its else branch.
                RVCapHelper.setFlashTick(mob, 10);
            }
        }

        @Override
        public void tickTask() {
            if (level.getEntity(entity) instanceof Mob mob) {
                // Halts pathing and strafing on every call so the mob stays in place while it
                // flashes.
                mob.getNavigation().stop();
                mob.getMoveControl().strafe(0, 0);
            }
        }

        @Override
        public boolean getAsBoolean() {
            // A task with no target type counts as finished from the start; otherwise it ends when
            // the flash has run out or the entity cannot be found.
            boolean done = convertTo == null;
            if (level.getEntity(entity) instanceof Mob mob) {
                if (!RVCapHelper.isFlashing(mob)) {
                    done = true;
                }
                if (done) {
                    // The true argument carries the old mob's equipment over to the new one. The
                    // effects below use the old mob's position, which stays valid even when
                    // converted is null.
                    Mob converted = mob.convertTo(this.convertTo, true);
                    this.level.sendParticles(RVParticleTypes.SPARKLE.get(), mob.getX(), mob.getY() + 1.5D, mob.getZ(), 5, 0.4D, 0.1D, 0.4D, 0.1D);

                    // The bound is rolled again on every pass (10 to 19), so the loop ends the
                    // first time j is above the fresh roll. Indexes 0 to 10 always run, so it
                    // spawns 11 to 20 particles.
                    for(int j = 0; j <= this.level.random.nextInt(10) + 10; ++j) {
                        // With a count of 0, the offsets act as a direction, so each particle
                        // rises straight up at speed 1.0.
                        this.level.sendParticles(RVParticleTypes.HOLY.get(), mob.getRandomX(1.5D), mob.getRandomY(), mob.getRandomZ(1.5D), 0, 0.0D, 1.0D, 0.0D, 1.0);
                    }

                    // One glow particle sits 0.2 below the mob's middle; for a mob 1.95 tall that
                    // is 0.775 above its feet.
                    this.level.sendParticles(new RoyalGlowParticleOption(1.0F, 1.0F, 1.0F, 1.25F, 2), mob.getX(), mob.getY() + (mob.getBbHeight() / 2 - 0.2D), mob.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                    this.level.playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.GLOW_SQUID_SQUIRT, SoundSource.NEUTRAL, 0.8F, 1.0F);
                    // Copying the yaw, head, body and pitch keeps the new mob facing the same way
                    // as the old one.
                    if (converted != null) {
                        converted.setYRot(mob.getYRot());
                        converted.setYHeadRot(mob.getYHeadRot());
                        converted.setYBodyRot(mob.getYRot());
                        converted.setXRot(mob.getXRot());
                    }
                }
            } else {
                done = true;
            }
            return done;
        }
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flagIn) {
        super.appendHoverText(stack, context, tooltip, flagIn);
        ItemHelper.addOnShift(tooltip, () -> addInformationAfterShift(tooltip));
    }

    /**
     * Adds the description line and then the disclaimer line, both as translation keys.
     */
    public void addInformationAfterShift(List<Component> tooltip) {
        tooltip.add(
                Component.translatable("info.royalvariations.spiritual_crown"));
        tooltip.add(
                Component.translatable("info.royalvariations.spiritual_crown_disclaimer"));
    }
}
