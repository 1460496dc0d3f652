package com.lanvelin.royalvariations.common.entities.hostile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

/**
 * Creeper crowned by the Spiritual Crown. Mobs it kills drop their heads (RVEvents), up to
 * MAX_SKULLS per creeper, without it being charged.
 */
public class RoyalCreeper extends Creeper {
    public static final int MAX_SKULLS = 3;
    private int droppedSkulls;

    public RoyalCreeper(EntityType<? extends Creeper> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Creeper.createAttributes().add(Attributes.MAX_HEALTH, 30.0D);
    }

    public boolean canDropMobsSkull() {
        return this.droppedSkulls < MAX_SKULLS;
    }

    public void increaseDroppedSkulls() {
        this.droppedSkulls++;
    }
}
