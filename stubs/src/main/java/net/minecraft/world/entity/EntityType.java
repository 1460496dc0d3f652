// Stand-in for Minecraft 1.21.1: EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Arrow> ARROW = register("arrow", Arrow::new, 0.5F, 0.5F);
    public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, 0.6F, 1.7F);
    public static final EntityType<EnderMan> ENDERMAN = register("enderman", EnderMan::new, 0.6F, 2.9F);
    public static final EntityType<IronGolem> IRON_GOLEM = register("iron_golem", IronGolem::new, 1.4F, 2.7F);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<Piglin> PIGLIN = register("piglin", Piglin::new, 0.6F, 1.95F);
    public static final EntityType<Player> PLAYER = register("player", (type, level) -> new Player(level), 0.6F, 1.8F);
    public static final EntityType<Skeleton> SKELETON = register("skeleton", Skeleton::new, 0.6F, 1.99F);
    public static final EntityType<WitherSkeleton> WITHER_SKELETON = register("wither_skeleton", WitherSkeleton::new, 0.7F, 2.4F);
    public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new, 0.6F, 0.85F);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, 0.6F, 1.95F);
    private final EntityFactory<T> factory;
    final EntityDimensions dimensions;
    EntityType(EntityFactory<T> factory, EntityDimensions dimensions) { this.factory = factory; this.dimensions = dimensions; }
    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), new EntityType<>(factory, new EntityDimensions(width, height)));
    }
    public T create(Level level) { return factory.create(this, level); }
    /**
     * Mobs get no finalizeSpawn call and no head or body rotation here, unlike Minecraft.
     */
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = create(level);
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.random.nextFloat() * 360, 0);
        return level.addFreshEntity(entity) ? entity : null;
    }
    public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this).is(tag); }
    public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        /**
         * Left null unless sized is called, where Minecraft defaults to 0.6 by 1.8.
         */
        private EntityDimensions dimensions;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped, unlike Minecraft, which keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { dimensions = new EntityDimensions(width, height); return this; }
        public EntityType<T> build(String key) { return new EntityType<>(factory, dimensions); }
    }
}
