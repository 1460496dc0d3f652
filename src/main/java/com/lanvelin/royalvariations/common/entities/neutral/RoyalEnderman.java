package com.lanvelin.royalvariations.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;

/**
 * Enderman crowned by the Spiritual Crown. Like every EnderMan it gets the gaze goal (RVEvents);
 * its End spawns are gated by the config.
 */
public class RoyalEnderman extends EnderMan {

    public RoyalEnderman(EntityType<? extends EnderMan> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return EnderMan.createAttributes().add(Attributes.MAX_HEALTH, 60.0D).add(Attributes.ATTACK_DAMAGE, 10.0D);
    }
}
