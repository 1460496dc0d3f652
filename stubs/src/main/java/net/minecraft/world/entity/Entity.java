// Stand-in for Minecraft 1.21.1: Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private EntityDimensions dimensions;
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    public double xo;
    public double yo;
    public double zo;
    public int tickCount;
    public boolean blocksBuilding;
    @Nullable
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        this.bb = dimensions.makeBoundingBox(0, 0, 0);
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public void tick() {
        xo = getX();
        yo = getY();
        zo = getZ();
        yRotO = yRot;
        xRotO = xRot;
        tickCount++;
    }

    public void playerTouch(Player player) {
    }

    public void handleEntityEvent(byte id) {
    }

    public boolean updateInWaterStateAndDoFluidPushing() {
        return false;
    }

    public boolean onGround() {
        return false;
    }

    protected MovementEmission getMovementEmission() {
        return MovementEmission.ALL;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return blockPosition;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public double getX(double scale) {
        return position.x + getBbWidth() * scale;
    }

    public double getY(double scale) {
        return position.y + getBbHeight() * scale;
    }

    public double getZ(double scale) {
        return position.z + getBbWidth() * scale;
    }

    public double getRandomX(double scale) {
        return getX((2.0 * random.nextDouble() - 1.0) * scale);
    }

    public double getRandomY() {
        return getY(random.nextDouble());
    }

    public double getRandomZ(double scale) {
        return getZ((2.0 * random.nextDouble() - 1.0) * scale);
    }

    public double getEyeY() {
        return position.y + dimensions.eyeHeight();
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.blockPosition = BlockPos.containing(x, y, z);
        this.bb = dimensions.makeBoundingBox(x, y, z);
    }

    public void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        xo = x;
        yo = y;
        zo = z;
        setYRot(yRot);
        setXRot(xRot);
    }

    public void teleportTo(double x, double y, double z) {
        moveTo(x, y, z, yRot, xRot);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(deltaMovement.add(x, y, z));
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public float getBbWidth() {
        return dimensions.width();
    }

    public float getBbHeight() {
        return dimensions.height();
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYHeadRot() {
        return 0.0F;
    }

    public void setYHeadRot(float yHeadRot) {
    }

    public void setYBodyRot(float yBodyRot) {
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(distanceToSqr(other));
    }

    public double distanceToSqr(Entity other) {
        return position.distanceToSqr(other.position);
    }

    public double distanceToSqr(Vec3 pos) {
        return position.distanceToSqr(pos);
    }

    public boolean isPassengerOfSameVehicle(Entity other) {
        return false;
    }

    public boolean isAlliedTo(Entity other) {
        return false;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isPickable() {
        return false;
    }

    public boolean isInvulnerable() {
        return false;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return isRemoved() || isInvulnerable();
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public boolean isCurrentlyGlowing() {
        return false;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void playSound(SoundEvent sound) {
        playSound(sound, 1.0F, 1.0F);
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemLike item) {
        if (level.isClientSide) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(level, getX(), getY(), getZ(), new ItemStack(item));
        level.addFreshEntity(itemEntity);
        return itemEntity;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void remove(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
            level.removeEntity(this);
        }
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("PosX", getX());
        tag.putDouble("PosY", getY());
        tag.putDouble("PosZ", getZ());
        tag.putFloat("YRot", yRot);
        tag.putFloat("XRot", xRot);
        tag.putUUID("UUID", uuid);
        tag.putInt("Age", tickCount);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        moveTo(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"), tag.getFloat("YRot"), tag.getFloat("XRot"));
        if (tag.hasUUID("UUID")) {
            uuid = tag.getUUID("UUID");
        }
        tickCount = tag.getInt("Age");
        readAdditionalSaveData(tag);
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }

    public enum MovementEmission {
        NONE, ALL
    }
}
