/*
 * Server-side game event handlers that add behaviour to mobs, armor, curios, drops, spawning and
 * status effects. Joining mobs get extra target goals, and each server tick keeps the RVCapHelper
 * counters for flash, mark and gaze in step with the matching effects. Damage, fall, death, drop,
 * knockback, spawn-check and effect-applicable events are each handled by one static method.
 * Applying the time bomb effect schedules a TimeBombTask through TimedEvents. The task looks its
 * carrier up by UUID on every call, sets the flash counter ten ticks before the end, and sets off
 * a custom explosion once its count reaches TIME.
 */
package com.lanvelin.royalvariations.common.events;

import com.lanvelin.royalvariations.client.particles.DTParticleOption;
import com.lanvelin.royalvariations.client.particles.MarkParticleOption;
import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.client.particles.RoyalExplosionParticleOption;
import com.lanvelin.royalvariations.client.particles.RoyalGlowParticleOption;
import com.lanvelin.royalvariations.common.attachments.RVCapHelper;
import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.common.entities.ai.ChosenVictimGoal;
import com.lanvelin.royalvariations.common.entities.ai.GazeGoal;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalCreeper;
import com.lanvelin.royalvariations.common.entities.neutral.RoyalEnderman;
import com.lanvelin.royalvariations.common.entities.projectile.SpectralAnvil;
import com.lanvelin.royalvariations.common.items.RVItems;
import com.lanvelin.royalvariations.common.items.armor.RVArmorMaterials;
import com.lanvelin.royalvariations.common.network.server.SRemoveEffectPacket;
import com.lanvelin.royalvariations.config.RVConfig;
import com.lanvelin.royalvariations.utils.CuriosFinder;
import com.lanvelin.royalvariations.utils.CustomExplosion;
import com.lanvelin.royalvariations.utils.EventTask;
import com.lanvelin.royalvariations.utils.ItemHelper;
import com.lanvelin.royalvariations.utils.MobUtil;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "royalvariations")
public class RVEvents
{
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        Level world = event.getLevel();
        // Goals are added only on the logical server and only to Mob instances, since plain living
        // entities have no targetSelector.
        if (entity instanceof LivingEntity && !world.isClientSide) {
            if (entity instanceof Mob mob) {
                // Enderman Gaze Vengeance Goal
                if (mob instanceof EnderMan enderMan) {
                    // Priority 0 puts the gaze goal ahead of every other target goal the enderman
                    // has.
                    enderMan.targetSelector.addGoal(0, new GazeGoal<>(mob, LivingEntity.class));
                }
                // Non player summoned undead will instead target the chosen one
                if (mob.getType().is(EntityTypeTags.UNDEAD)) {
                    // The pattern matches both mobs that are not ownable at all and ownable ones
                    // with no owner; undead with an owner keep their normal targeting.
                    if (!(mob instanceof OwnableEntity ownable) || ownable.getOwner() == null) {
                        mob.targetSelector.addGoal(0, new ChosenVictimGoal<>(mob, LivingEntity.class));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void LivingEffects(EntityTickEvent.Pre event)
    {
        // The Pre phase runs before the entity's own tick, so effect code that reads these
        // counters during the tick sees the values set here.
        if (event.getEntity() instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide) {
            if (RVCapHelper.isFlashing(livingEntity)) {
                // The flash counter drops by one per tick. TimeBombTask sets it to 10 at tick 73,
                // so it runs out on tick 83, just as the bomb goes off.
                RVCapHelper.decreaseFlashTick(livingEntity);
            }
            // Keep ticks consistent while effect is applied
            if (livingEntity.hasEffect(RVEffects.MARKED)) {
                // While the effect lasts, the counter is pinned at 5 each tick instead of counting
                // down. On the first tick without the effect, the else branch zeroes it if
                // isMarked still reports it.
                RVCapHelper.setMarkedTick(livingEntity, 5);
            } else if (RVCapHelper.isMarked(livingEntity)) {
                RVCapHelper.setMarkedTick(livingEntity, 0);
            }
            if (livingEntity.hasEffect(RVEffects.PRESSING_GAZE)) {
                // Same scheme as the mark counter: held at 5 while the effect is present, zeroed
                // once the effect is gone.
                RVCapHelper.setGazeTick(livingEntity, 5);
            } else if (RVCapHelper.isGazed(livingEntity)){
                RVCapHelper.setGazeTick(livingEntity, 0);
            }

            if (livingEntity instanceof AbstractSkeleton skeleton) {
                // A skeleton whose target is dead or dying drops it here, so it can pick a new
                // target.
                if (skeleton.getTarget() != null && skeleton.getTarget().isDeadOrDying()) {
                    skeleton.setTarget(null);
                }
            }
        }
    }

    @SubscribeEvent
    public static void LivingTargetEvent(LivingChangeTargetEvent event) {
        LivingEntity attacker = event.getEntity();
        // The original target is used, so the veto depends only on what the golem first chose, not
        // on changes other handlers made.
        LivingEntity target = event.getOriginalAboutToBeSetTarget();
        if (attacker instanceof IronGolem && target instanceof RoyalCreeper) {
            event.setNewAboutToBeSetTarget(null); // prevents iron golem from targeting royal creepers
        }
    }

    @SubscribeEvent
    public static void LivingAttackEffects(LivingIncomingDamageEvent event)
    {
        // LivingIncomingDamageEvent fires before the damage is applied, so the health checks below
        // use health from before this hit.
        LivingEntity livingEntity = event.getEntity();
        Level level = event.getEntity().level();
        if (livingEntity.isAlive() && EntitySelector.NO_CREATIVE_OR_SPECTATOR.test(livingEntity)) {
            // Royal Knight armor set
            if (ItemHelper.armorSet(livingEntity, RVArmorMaterials.ROYAL_KNIGHT.value())) {
                // Triggers at or below 40% of max health; with 20 max health, that is at 8 or
                // less. The "no fortitude yet" check stops it from firing again during the
                // 400-tick (20 second) effect.
                if (livingEntity.getHealth() <= livingEntity.getMaxHealth() * 0.40 && !livingEntity.hasEffect(RVEffects.KNIGHTLY_FORTITUDE)) {
                    if (level instanceof ServerLevel serverLevel) {
                        livingEntity.addEffect(new MobEffectInstance(RVEffects.KNIGHTLY_FORTITUDE, 400, 0));
                        serverLevel.sendParticles(RVParticleTypes.AURA_OF_PROTECTION.get(), livingEntity.getX(), livingEntity.getY() + 1.4f, livingEntity.getZ(), Mth.nextInt(livingEntity.getRandom(), 3, 6), 0.3, 0.35, 0.3, 0.1);
                    }

                    // A zero-size box at the wearer's position grown by 5.5 on every side gives an
                    // 11-block cube centred on the wearer.
                    List<Entity> list = level.getEntitiesOfClass(Entity.class, new AABB(livingEntity.position(), livingEntity.position()).inflate(5.5D));
                    for (Entity entity : list) {
                        if (entity instanceof LivingEntity living) {
                            // entities owned by the wearer get a stronger buff
                            if (living instanceof OwnableEntity ownable) {
                                if (ownable.getOwner() == livingEntity) {
                                    if (level instanceof ServerLevel serverLevel) {
                                        living.addEffect(new MobEffectInstance(RVEffects.KNIGHTLY_FORTITUDE, 400, 1));
                                        serverLevel.sendParticles(RVParticleTypes.AURA_OF_PROTECTION.get(), entity.getX(), entity.getY() + 1f, entity.getZ(), Mth.nextInt(living.getRandom(), 3, 5), 0.2, 0.3, 0.2, 0.1);
                                    }
                                }
                            }
                        }
                    }
                    // sounds
                    if (!level.isClientSide()) {
                        level.playSound(null, livingEntity.blockPosition(), SoundEvents.ANVIL_PLACE, SoundSource.NEUTRAL, 0.6F, 0.9F);
                    } else {
                        level.playLocalSound(livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), SoundEvents.ANVIL_PLACE, SoundSource.NEUTRAL, 0.6F, 0.9F, false);
                    }
                }
            }

            // The gauntlet can only trigger when a player is the attacking entity, wears the
            // curio, the victim is not an ally, the item is off cooldown, and a 15% roll passes.
            if (event.getSource().getEntity() instanceof Player player) {
                if (CuriosFinder.hasCurio(player, RVItems.SPECTRAL_GAUNTLET.get()) && !MobUtil.areAllies(player, livingEntity)) {
                    if (!player.getCooldowns().isOnCooldown(RVItems.SPECTRAL_GAUNTLET.get())) {
                        if (level.getRandom().nextFloat() <= 0.15f) {
                            SpectralAnvil anvil = new SpectralAnvil(level, player);
                            // The anvil spawns above the victim's feet at the taller of the two
                            // heights plus one block. With a 1.8 player and a 1.95 zombie, it
                            // appears 2.95 blocks up.
                            float height = Math.max(player.getBbHeight(), livingEntity.getBbHeight()) ;
                            anvil.setPos(livingEntity.position().add(0, height + 1, 0));
                            // The 140-tick (7 second) cooldown is applied only if the entity was
                            // really added, so a failed spawn costs nothing.
                            if (level.addFreshEntity(anvil)) {
                                player.getCooldowns().addCooldown(RVItems.SPECTRAL_GAUNTLET.get(), 140);
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (!event.getEntity().level().isClientSide && event.getEntity().hasEffect(RVEffects.HEAVINESS_OF_THE_END)) {
            // This adds to whatever multiplier is already set. The default of 1.0 becomes 1.2,
            // which means 20% more fall damage.
            event.setDamageMultiplier(event.getDamageMultiplier() + 0.2f);
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!event.getEntity().level().isClientSide && event.getEntity().hasEffect(RVEffects.TRAPPED)) {
            // The effect is removed on the server, and the packet tells every tracking client,
            // plus the entity itself if it is a player, to drop it as well.
            event.getEntity().removeEffect(RVEffects.TRAPPED);
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(event.getEntity(), new SRemoveEffectPacket(event.getEntity().getId(), RVEffects.TRAPPED));
        }
    }

    @SubscribeEvent
    public static void DropEvents(LivingDropsEvent event)
    {
        // The looting level stays 0 when the killer is not a living entity, such as environmental
        // damage.
        Entity source = event.getSource().getEntity();
        int loot = 0;
        if (source instanceof LivingEntity livingEntity)
        {
            // The registry lookup throws if the looting enchantment cannot be found.
            Holder<Enchantment> looting = livingEntity.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
            loot = EnchantmentHelper.getEnchantmentLevel(looting, livingEntity);
        }
        // Royal Knight helmet zombie drop.
        if (event.getEntity() instanceof Zombie zombie)
        {
            if (zombie.getItemBySlot(EquipmentSlot.HEAD).is(RVItems.ROYAL_KNIGHT_HELMET.get()))
            {
                float chance = 0.1f; // 10%
                // One looting level adds 1%. With Looting III the chance is 0.10 + 3/100 = 0.13.
                chance += loot / 100f;
                if (zombie.level().random.nextFloat() <= chance) {
                    event.getDrops().add(ItemHelper.itemEntityDrop(zombie, new ItemStack(RVItems.ROYAL_ARMOR_FRAGMENTS.get())));
                }
            }
        }

        // Royal creeper mob head drops
        if (event.getSource().getEntity() instanceof RoyalCreeper creeper && creeper.canDropMobsSkull()) {
            if (event.getEntity() instanceof Creeper plainCreeper) {
                creeper.increaseDroppedSkulls();
                // Heads are spawned straight into the world instead of being added to
                // event.getDrops(), so they are not part of this event's drop list.
                plainCreeper.spawnAtLocation(Items.CREEPER_HEAD);
            } else if (event.getEntity() instanceof Skeleton skeleton) {
                creeper.increaseDroppedSkulls();
                skeleton.spawnAtLocation(Items.SKELETON_SKULL);
            } else if (event.getEntity() instanceof Zombie zombieMob) {
                creeper.increaseDroppedSkulls();
                zombieMob.spawnAtLocation(Items.ZOMBIE_HEAD);
            } else if (event.getEntity() instanceof WitherSkeleton witherSkeleton) {
                creeper.increaseDroppedSkulls();
                witherSkeleton.spawnAtLocation(Items.WITHER_SKELETON_SKULL);
            } else if (event.getEntity() instanceof Piglin piglin) {
                creeper.increaseDroppedSkulls();
                piglin.spawnAtLocation(Items.PIGLIN_HEAD);
            }
        }
    }

    @SubscribeEvent
    public static void onKnockback(LivingKnockBackEvent event) {
        // Trapped entities get no knockback at all, whatever the source.
        if (event.getEntity().hasEffect(RVEffects.TRAPPED)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onMobSpawn(MobSpawnEvent.PositionCheck event) {
        // Only royal endermen in the End are filtered here. Other dimensions and other spawn types
        // pass unchanged.
        if (event.getEntity() instanceof RoyalEnderman && event.getLevel().getLevel().dimension() == Level.END) {
            if (event.getSpawnType() == MobSpawnType.NATURAL || event.getSpawnType() == MobSpawnType.CHUNK_GENERATION) {
                // The config value is a percentage. A setting of 25 becomes 0.25, so the position
                // check fails whenever the roll is above that, which is about 75% of the time.
                if (event.getLevel().getRandom().nextFloat() > RVConfig.RoyalEndermanEndSpawnChance.get() * 0.01F) {
                    event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
                }
            }
        }
    }

    @SubscribeEvent
    public static void PotionApplyEvents(MobEffectEvent.Applicable event)
    {
        // Applicable fires before the effect is added, so the hasEffect checks below tell a first
        // application apart from a refresh.
        LivingEntity livingEntity = event.getEntity();
        MobEffectInstance instance = event.getEffectInstance();
        if (instance != null)
        {
            if (instance.getEffect() == RVEffects.UNDEAD_RUSH && !livingEntity.getType().is(EntityTypeTags.UNDEAD)) {
                // Non-undead entities refuse this effect. The later checks compare against other
                // effects, so none of them run for it.
                event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
            }
            if (instance.getEffect() == RVEffects.DAZED && livingEntity.level() instanceof ServerLevel serverLevel) {
                // Dazed stars are sent on every application, refreshes included, with 4 to 6
                // particles.
                serverLevel.sendParticles(RVParticleTypes.DAZED_STAR.get(), livingEntity.getX(), livingEntity.getY() + 1.6, livingEntity.getZ(), serverLevel.getRandom().nextIntBetweenInclusive(4, 6), 0.35, 0.2, 0.35, 0.2);
            }
            if (instance.getEffect() == RVEffects.MARKED) {
                if (livingEntity.level() instanceof ServerLevel serverLevel) {
                    if (livingEntity.isAlive() && !livingEntity.hasEffect(RVEffects.MARKED)) {
                        // The particle carries the entity's id and spawns one block above its
                        // head; it is sent only when the mark is newly applied.
                        serverLevel.sendParticles(new MarkParticleOption(livingEntity.getId()), livingEntity.getX(), livingEntity.getY() + livingEntity.getBbHeight() + 1f, livingEntity.getZ(), 1, 0.0D, 0.0D, 0.0D, 1.0D);
                        serverLevel.playSound(null, livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), SoundEvents.ARROW_HIT_PLAYER, livingEntity.getSoundSource(), 1.0F, 0.8F);
                    }
                }
            }
            if (instance.getEffect() == RVEffects.PRESSING_GAZE) {
                if (livingEntity.level() instanceof ServerLevel serverLevel) {
                    if (livingEntity.isAlive() && !livingEntity.hasEffect(RVEffects.PRESSING_GAZE)) {
                        // Darkness lasts 80 ticks (4 seconds). The two false flags make it not
                        // ambient and hide its particles.
                        livingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 80, 0, false, false));
                    }
                }
            }
            if (instance.getEffect() == RVEffects.TIME_BOMB) {
                if (livingEntity.level() instanceof ServerLevel serverLevel) {
                    if (livingEntity.isAlive() && !livingEntity.hasEffect(RVEffects.TIME_BOMB)) {
                        serverLevel.sendParticles(new DTParticleOption(livingEntity.getId()), livingEntity.getX(), livingEntity.getY() + livingEntity.getBbHeight() + 1f, livingEntity.getZ(), 1, 0.0D, 0.0D, 0.0D, 1.0D);
                        // A new countdown is submitted only on the first application, so
                        // refreshing the effect does not start a second task.
                        TimedEvents.submitTask("royalvariations:time_bomb", new TimeBombTask(livingEntity.getUUID(), serverLevel));
                    }
                }
            }
        }
    }

    /**
     * The task stores the carrier's UUID and level instead of an entity reference, and finds the
     * entity again on every call.
     */
    public static class TimeBombTask implements EventTask {
        /**
         * 83 ticks at 20 ticks per second is about 4.15 seconds from the task's first tick to the
         * blast.
         */
        public static int TIME = 83; // 4.1ish seconds
        public UUID entity;
        public ServerLevel level;
        public int tick;
        public TimeBombTask(UUID entity, ServerLevel level)
        {
            this.entity = entity;
            this.level = level;
        }
        @Override
        public void startTask()
        {
            // Resets the count so the countdown is measured from when the task starts.
            this.tick = 0;
        }

        @Override
        public void tickTask()
        {
            // The count goes up before the check, so the flash is set on tick 73 (TIME - 10) and
            // lasts until the explosion.
            this.tick++;
            if (level.getEntity(this.entity) instanceof LivingEntity livingEntity) {
                if (tick == TIME - 10) {
                    RVCapHelper.setFlashTick(livingEntity, 10);
                }
            }
        }

        @Override
        public boolean getAsBoolean()
        {
            boolean done = false;
            // The entity is looked up by UUID on every check. Once it can no longer be found in
            // this level, or no longer carries the effect, the result is true, with no explosion.
            if (level.getEntity(this.entity) instanceof LivingEntity livingEntity) {
                if (livingEntity.hasEffect(RVEffects.TIME_BOMB)) {
                    // The blast fires on the first check at or after tick 83 while the carrier
                    // still has the effect.
                    if (this.tick >= TIME) {
                        done = true;
                    }
                    if (done) {
                        // Both particles are centred at the carrier's mid-height.
                        level.sendParticles(new RoyalExplosionParticleOption(3), livingEntity.getX(), livingEntity.getY() + livingEntity.getBbHeight()/2f, livingEntity.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                        level.sendParticles(new RoyalGlowParticleOption(1, 1, 1, 6, 2), livingEntity.getX(), livingEntity.getY() + livingEntity.getBbHeight()/2f, livingEntity.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);

                        // The pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), which
                        // gives values from about 0.56 to 0.84.
                        level.playSound(null, livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), SoundEvents.GENERIC_EXPLODE, livingEntity.getSoundSource(), 4.0F, (1.0F + (level.getRandom().nextFloat() - level.getRandom().nextFloat()) * 0.2F) * 0.7F);
                        // The explosion is centred on the carrier's feet and uses the carrier as
                        // its source entity, with a generic explosion damage source.
                        new CustomExplosion(level, livingEntity, level.damageSources().explosion(null),
                                livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), 6.0f, 9.0f)
                        {
                            @Override
                            public void explodeHurt(Entity target, DamageSource damageSource, double x, double y, double z, double seen, float actualDamage)
                            {
                                // Creative and spectator players and royal creepers take no damage
                                // and are not dazed by this blast.
                                if (EntitySelector.NO_CREATIVE_OR_SPECTATOR.test(target) && !(target instanceof RoyalCreeper)) {
                                    super.explodeHurt(target, damageSource, x, y, z, seen, actualDamage);
                                    if (MobUtil.notMonsterOrAnimal(target)) {
                                        if (target instanceof LivingEntity living) {
                                            // Targets that pass the notMonsterOrAnimal check are
                                            // also dazed for 260 ticks.
                                            living.addEffect(new MobEffectInstance(RVEffects.DAZED, 260)); // 13 seconds
                                        }
                                    }
                                }
                            }
                        };
                        // Removing the effect means any later check would also take the no-effect
                        // branch and return true without exploding again.
                        livingEntity.removeEffect(RVEffects.TIME_BOMB);
                    }
                } else {
                    // The effect ended early, for example by being cleared or running out, so the
                    // task finishes with no explosion.
                    done = true;
                }
            } else {
                done = true;
            }
            return done;
        }
    }
}
