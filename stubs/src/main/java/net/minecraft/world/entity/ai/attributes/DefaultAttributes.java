// Stand-in for Minecraft 1.21.1: DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        put(EntityType.ZOMBIE, Zombie.createAttributes().build());
        put(EntityType.SKELETON, AbstractSkeleton.createAttributes().build());
        put(EntityType.WITHER_SKELETON, AbstractSkeleton.createAttributes().build());
        put(EntityType.CREEPER, Creeper.createAttributes().build());
        put(EntityType.ENDERMAN, EnderMan.createAttributes().build());
        put(EntityType.PIGLIN, Piglin.createAttributes().build());
        put(EntityType.IRON_GOLEM, IronGolem.createAttributes().build());
        put(EntityType.WOLF, Wolf.createAttributes().build());
        put(EntityType.PLAYER, Player.createAttributes().build());
    }

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for entity type " + type);
        }
        return supplier;
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
