/*
 * Makes a net projectile that a sword-wielding attacker can cut apart. The constructors pass the
 * net type, a shooter and either an entity or a block position to TangleEntity. hurt checks who
 * struck the net and with what, and a cut runs breakNet before the damage goes on to the parent.
 */
package com.lanvelin.royalvariations.common.entities.projectile;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.entities.RVEntityType;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NetEntity extends TangleEntity {

    public NetEntity(EntityType<?> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public NetEntity(Level worldIn, @Nullable LivingEntity shooter, Entity target) {
        super(RVEntityType.NET.get(),worldIn,shooter,target);
    }

    public NetEntity(Level worldIn, @Nullable LivingEntity shooter, BlockPos pos) {
        super(RVEntityType.NET.get(),worldIn,shooter,pos);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {

    }

    /**
     * Always pickable, so the net can be struck and reach hurt.
     */
    public boolean isPickable() {
        return true;
    }

    public boolean hurt(DamageSource source, float amount){
        // Only a living direct attacker whose damage message id is one of the three listed counts,
        // so projectiles and sourceless damage never cut the net.
        if (source.getDirectEntity() instanceof LivingEntity living && (source.getMsgId().equals("mob") ||  source.getMsgId().equals("player") || source.getMsgId().equals("goety.summon"))){
            if (living.getMainHandItem().is(ItemTags.SWORDS)){
                breakNet();
            }
        }

        // The damage still goes to the parent, whether or not the net was cut.
        return super.hurt(source, amount);
    }

    public void breakNet(){
        if (level() instanceof ServerLevel serverLevel){
            // Server only: sends 4 to 6 scrap particles, picked inclusively, half a block above
            // the net's position, spread 0.35 sideways and 0.2 vertically with speed 0.2.
            serverLevel.sendParticles(RVParticleTypes.SCRAPS_NET.get(), getX(),getY() + 0.5,getZ(),serverLevel.getRandom().nextIntBetweenInclusive(4,6),0.35,0.2,0.35,0.2);
        }
        playSound(SoundEvents.LEASH_KNOT_BREAK);
        discard();
    }
}
