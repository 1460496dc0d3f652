// Stand-in for Minecraft 1.21.1: DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    static {
        put(EntityType.ZOMBIE, Zombie.createAttributes());
        put(EntityType.SKELETON, AbstractSkeleton.createAttributes());
        put(EntityType.WITHER_SKELETON, AbstractSkeleton.createAttributes());
        put(EntityType.CREEPER, Creeper.createAttributes());
        put(EntityType.ENDERMAN, EnderMan.createAttributes());
        put(EntityType.PIGLIN, Piglin.createAttributes());
        put(EntityType.IRON_GOLEM, IronGolem.createAttributes());
        put(EntityType.WOLF, Wolf.createAttributes());
        put(EntityType.PLAYER, Player.createAttributes());
    }
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
    /**
     * Not present in Minecraft, whose default map is immutable.
     */
    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
