// Stand-in for Minecraft 1.21.1: Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    private static int counter;
    private final EntityType<?> type;
    private Level level;
    private int id = ++counter;
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    public double xo, yo, zo;
    public int tickCount;
    public boolean blocksBuilding;
    private boolean removed;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    public SynchedEntityData getEntityData() { return entityData; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }
    /**
     * Only counts ticks, unlike Minecraft, which also updates old positions, fluids and fire here.
     */
    public void tick() { tickCount++; }
    public void playerTouch(Player player) { }
    public void handleEntityEvent(byte id) { }
    public boolean updateInWaterStateAndDoFluidPushing() { return false; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getX(double scale) { return getX() + getBbWidth() * scale; }
    public double getY(double scale) { return getY() + getBbHeight() * scale; }
    public double getRandomX(double scale) { return getX((2 * random.nextDouble() - 1) * scale); }
    public double getRandomY() { return getY(random.nextDouble()); }
    public double getRandomZ(double scale) { return getZ() + getBbWidth() * (2 * random.nextDouble() - 1) * scale; }
    public double getEyeY() { return getY() + getBbHeight() * 0.85; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setPos(Vec3 pos) { position = pos; }
    /**
     * Old positions xo, yo and zo are not reset, unlike Minecraft.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }
    public AABB getBoundingBox() { double halfWidth = getBbWidth() / 2; return new AABB(getX() - halfWidth, getY(), getZ() - halfWidth, getX() + halfWidth, getY() + getBbHeight(), getZ() + halfWidth); }
    public float getBbWidth() { return type.dimensions.width(); }
    public float getBbHeight() { return type.dimensions.height(); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }
    public boolean isPassengerOfSameVehicle(Entity other) { return false; }
    public boolean isAlliedTo(Entity other) { return false; }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean isInvulnerable() { return false; }
    /**
     * Only removal and the invulnerable flag count; Minecraft also checks the source, such as fire
     * or fall immunity.
     */
    public boolean isInvulnerableTo(DamageSource source) { return removed || isInvulnerable(); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound) { playSound(sound, 1, 1); }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
    /**
     * Unlike Minecraft, this spawns even on the client and sets no pickup delay.
     */
    public ItemEntity spawnAtLocation(ItemLike item) {
        ItemEntity drop = new ItemEntity(level, getX(), getY(), getZ(), new ItemStack(item));
        level.addFreshEntity(drop);
        return drop;
    }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; level.removeEntity(this); }
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Position goes in as X, Y and Z doubles and motion and rotation are not saved, unlike
        // Minecraft's Pos, Motion and Rotation lists.
        tag.putDouble("X", getX());
        tag.putDouble("Y", getY());
        tag.putDouble("Z", getZ());
        tag.putUUID("UUID", uuid);
        addAdditionalSaveData(tag);
        return tag;
    }
    public void load(CompoundTag tag) {
        setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        uuid = tag.getUUID("UUID");
        readAdditionalSaveData(tag);
    }
    public enum MovementEmission { NONE, ALL }
}
