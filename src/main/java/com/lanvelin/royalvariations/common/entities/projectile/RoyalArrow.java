/*
 * Defines an arrow that deals 2.4 base damage and, while marking is on, gives whatever it wounds
 * the Marked effect and may turn nearby hostile mobs on that victim. The marking flag is kept in
 * save data, a trail is drawn just ahead of the arrow while it flies, and hit tests skip the owner
 * and its allies, though a mob owner's current target still reaches the parent's check. Knockback
 * is recomputed from the firing weapon's enchantments.
 */
package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.items.RVItems;
import com.lanvelin.royalvariations.utils.MobUtil;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RoyalArrow extends Arrow {
    /**
     * Defaults to true and is written to and read from the Marking tag.
     */
    public boolean marking = true;

    public RoyalArrow(EntityType<? extends Arrow> entityType, Level worldIn) {
        super(entityType, worldIn);
        this.setBaseDamage(2.4);
    }


    public RoyalArrow(Level worldIn, double x, double y, double z, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        super(worldIn, x, y, z, pickupItemStack, firedFromWeapon);
        this.setBaseDamage(2.4);
    }

    public RoyalArrow(Level worldIn, LivingEntity shooter, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        super(worldIn, shooter, pickupItemStack, firedFromWeapon);
        this.setBaseDamage(2.4);
    }

    public RoyalArrow(Level worldIn, LivingEntity arrowShooter) {
        // Uses a royal arrow as the pickup stack and a royal bow as the firing weapon, so
        // doKnockback has a weapon to read enchantments from.
        super(worldIn,arrowShooter, new ItemStack(RVItems.ROYAL_ARROW.asItem()), new ItemStack(RVItems.ROYAL_BOW.asItem()));
        this.setBaseDamage(2.4);
    }

    public EntityType<?> getType() {
        return RVEntityType.ROYAL_ARROW.get();
    }


    @Override
    public void addAdditionalSaveData(CompoundTag compoundTag) {
        super.addAdditionalSaveData(compoundTag);
        compoundTag.putBoolean("Marking",marking);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compoundTag) {
        super.readAdditionalSaveData(compoundTag);
        // A missing tag leaves marking at its default of true.
        if (compoundTag.contains("Marking")){
            this.marking = compoundTag.getBoolean("Marking");
        }
    }

    public void setMarking(boolean marking){
        this.marking = marking;
    }

    public void tick() {
        super.tick();
        if (!this.inGround){
            Vec3 vec3 = this.getDeltaMovement();
            // The trace is placed where the arrow will be one tick ahead (position plus velocity),
            // and stops once the arrow is in the ground.
            double x = this.getX() + vec3.x;
            double y = this.getY() + vec3.y;
            double z = this.getZ() + vec3.z;
            this.level().addParticle(RVParticleTypes.ROYAL_ARROW_TRACE.get(),x,y,z,0.0D,0.0D, 0.0D);
        }
    }

    @Override
    protected void doPostHurtEffects(LivingEntity livingEntity) {
        super.doPostHurtEffects(livingEntity);
        if (marking) {
            // Amplifier 1 (level II) by default, lowered to 0 (level I) when either the victim or
            // the shooter is a player.
            int amp = 1;
            if (livingEntity instanceof Player || this.getOwner() instanceof Player) {
                amp = 0;
            }
            boolean apply = true;
            if (this.getOwner() instanceof Mob owner) {
                // A mob shooter marks only victims passing MobUtil.notMonsterOrAnimal or its own
                // current target; any other shooter marks every victim.
                apply = MobUtil.notMonsterOrAnimal(livingEntity) || (owner.getTarget() != null && owner.getTarget() == livingEntity) ;
            }

            if (apply) {
                // Lasts 300 ticks; the alert below runs only if addEffect reports that the effect
                // was applied.
                if (livingEntity.addEffect(new MobEffectInstance(RVEffects.MARKED, 300, amp))) {
                    if (!(this.getOwner() instanceof Player) && MobUtil.notMonsterOrAnimal(livingEntity)) {
                        // Every Mob in the victim's box grown by 32 blocks each way that is an
                        // Enemy, not a NeutralMob and not allied with the victim is told to target
                        // it, provided the victim is not in creative or spectator mode.
                        for (Mob mob : livingEntity.level().getEntitiesOfClass(Mob.class,livingEntity.getBoundingBox().inflate(32))) {
                            if (mob instanceof Enemy && !(mob instanceof NeutralMob)) {
                                if (!MobUtil.areAllies(livingEntity, mob) && EntitySelector.NO_CREATIVE_OR_SPECTATOR.test(livingEntity)) {
                                    mob.setTarget(livingEntity);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    protected void doKnockback(LivingEntity entity, DamageSource damageSource) {
        // Strength starts from 2.0 and is modified by the weapon's enchantments on the server;
        // with no weapon item, or on the client, it is 0 and nothing is pushed.
        double knockback = this.getWeaponItem() != null && this.level() instanceof ServerLevel serverLevel ? EnchantmentHelper.modifyKnockback(serverLevel, this.getWeaponItem(), entity, damageSource, 2.0F) : 0.0F;
        if (knockback > 0.0D) {
            double resistanceFactor = Math.max(0.0D, 1.0D - entity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
            // Pushes along the arrow's horizontal heading: with knockback 2.0 and resistance 0.25
            // the push is 2.0 × 0.6 × 0.75 = 0.9, plus a fixed 0.1 upward. Full resistance or a
            // purely vertical flight gives a zero vector, which the length check skips.
            Vec3 vec3 = this.getDeltaMovement().multiply(1.0D, 0.0D, 1.0D).normalize().scale(knockback * 0.6D * resistanceFactor);
            if (vec3.lengthSqr() > 0.0D) {
                entity.push(vec3.x, 0.1D, vec3.z);
            }
        }

    }

    @Override
    protected boolean canHitEntity(Entity pEntity) {
        if (this.getOwner() != null) {
            if (pEntity == this.getOwner()){
                return false;
            }
            // A mob owner's chosen target skips the ally test, so it can be hit even when
            // MobUtil.areAllies would exclude it.
            if (this.getOwner() instanceof Mob mob && mob.getTarget() == pEntity) {
                return super.canHitEntity(pEntity);
            }
            if (MobUtil.areAllies(this.getOwner(), pEntity)) {
                return false;
            }
        }
        return super.canHitEntity(pEntity);
    }

    protected ItemStack getPickupItem() {
        // Returns a new single royal arrow, whatever pickup stack was given at construction.
        return new ItemStack(RVItems.ROYAL_ARROW.get());
    }
}
