// Stand-in for Minecraft 1.21.1: Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
    public final boolean isClientSide;
    public RandomSource random = RandomSource.create();
    public Difficulty difficulty = Difficulty.NORMAL;
    public int light;
    private final ResourceKey<Level> dimension;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(); }
    public RegistryAccess registryAccess() { return RegistryAccess.BUILT_IN; }
    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.put(entity.getId(), entity);
        return true;
    }
    public void removeEntity(Entity entity) { entities.remove(entity.getId(), entity); }
    public Entity getEntity(int id) { return entities.get(id); }
    public Entity getEntity(UUID uuid) { return entities.values().stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null); }
    public List<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) { return entities.values().stream().filter(e -> type.isInstance(e) && !e.isSpectator() && e.getBoundingBox().intersects(area)).map(type::cast).toList(); }
    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) { return getEntitiesOfClass(Entity.class, area).stream().filter(e -> e != except && filter.test(e)).toList(); }
    public List<Entity> getEntities(Entity except, AABB area) { return getEntities(except, area, e -> true); }
    public <T extends LivingEntity> T getNearestEntity(List<? extends T> list, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        return list.stream().filter(e -> conditions.test(source, e)).min(Comparator.comparingDouble(e -> e.position().distanceToSqr(x, y, z))).orElse(null);
    }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores flags, so no neighbour updates or client sync happen as they do in Minecraft;
     * returns false only when the same state object is stored again.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return blocks.put(pos, state) != state; }
    /**
     * Checks only a fixed Y range of -64 to 319; Minecraft takes the height from the dimension and
     * also checks the horizontal world limit.
     */
    public boolean isInWorldBounds(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }
    /**
     * These sound, particle and entity-event methods do nothing in this stub.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) { playSound(except, x, y, z, sound.value(), source, volume, pitch); }
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch); }
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { }
    public void broadcastEntityEvent(Entity entity, byte event) { }
    /**
     * Only records source and radius; unlike Minecraft, no blocks break and no entities are
     * damaged or pushed.
     */
    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { return new Explosion(source, radius); }
    public enum ExplosionInteraction { TNT }
}
