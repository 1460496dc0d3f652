// Stand-in for Minecraft 1.21.1: LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedItemHand;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public float yBodyRot, yHeadRot;
    public int hurtTime, deathTime;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        supplier = DefaultAttributes.getSupplier(type);
        setHealth(getMaxHealth());
    }
    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder(); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_HEALTH_ID, 1F); }
    public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", getHealth()); }
    public void readAdditionalSaveData(CompoundTag tag) { setHealth(tag.getFloat("Health")); }
    public void tick() {
        super.tick();
        if (!useItem.isEmpty()) {
            // The held stack must be the same object here, where Minecraft only needs the same
            // item and adopts the held stack.
            if (getItemInHand(usedItemHand) != useItem) {
                stopUsingItem();
            } else {
                useItem.onUseTick(level(), this, useItemRemaining);
                if (--useItemRemaining == 0 && !level().isClientSide) {
                    ItemStack result = useItem.finishUsingItem(level(), this);
                    if (result != useItem) setItemInHand(usedItemHand, result);
                    stopUsingItem();
                }
            }
        }
        aiStep();
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) if (activeEffects.get(instance.getEffect().value()) == instance && !instance.tick(this)) removeEffect(instance.getEffect());
        if (hurtTime > 0) hurtTime--;
        if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide) discard();
    }
    public void aiStep() { }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute.value(), a -> new AttributeInstance(a, supplier.getBaseValue(attribute))); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public float getHealth() { return entityData.get(DATA_HEALTH_ID); }
    public void setHealth(float health) { entityData.set(DATA_HEALTH_ID, Math.max(0, Math.min(health, getMaxHealth()))); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return getHealth() <= 0; }
    public boolean isAlive() { return !isRemoved() && getHealth() > 0; }
    public boolean isPickable() { return !isRemoved(); }
    public boolean canAttack(LivingEntity target) { return !target.isInvulnerable() && target.isAlive() && !target.isSpectator(); }
    public boolean isCurrentlyGlowing() { return false; }
    public float getYHeadRot() { return yHeadRot; }
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }
    public boolean addEffect(MobEffectInstance instance) {
        if (post(new MobEffectEvent.Applicable(this, instance)).getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY) return false;
        MobEffect effect = instance.getEffect().value();
        MobEffectInstance old = activeEffects.putIfAbsent(effect, instance);
        if (old != null && !old.update(instance)) return false;
        effect.addAttributeModifiers(this, activeEffects.get(effect).getAmplifier());
        return true;
    }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
    public boolean removeEffect(Holder<MobEffect> effect) {
        if (activeEffects.remove(effect.value()) == null) return false;
        effect.value().removeAttributeModifiers(this);
        return true;
    }
    private static <E extends Event> E post(E event) { return NeoForge.EVENT_BUS.post(event); }
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying() || post(new LivingIncomingDamageEvent(this, source)).isCanceled()) return false;
        Entity direct = source.getDirectEntity();
        // Only mob and player attacks knock back here; Minecraft also knocks back from other
        // sources unless their type forbids it.
        if (direct != null && (source.getMsgId().equals("mob") || source.getMsgId().equals("player"))) knockback(0.4, direct.getX() - getX(), direct.getZ() - getZ());
        // Damage is taken whole here, with no armor, absorption, protection or invulnerability
        // frames as in Minecraft.
        setHealth(getHealth() - amount);
        hurtTime = 10;
        if (isDeadOrDying() && !post(new LivingDeathEvent(this)).isCanceled()) post(new LivingDropsEvent(this, source, new ArrayList<>())).getDrops().forEach(level()::addFreshEntity);
        return true;
    }
    public void knockback(double strength, double x, double z) {
        strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0 || post(new LivingKnockBackEvent(this)).isCanceled()) return;
        Vec3 motion = getDeltaMovement(), push = new Vec3(x, 0, z).normalize().scale(strength);
        // Vertical motion is left unchanged, where Minecraft lifts an entity on the ground.
        setDeltaMovement(motion.x / 2 - push.x, motion.y, motion.z / 2 - push.z);
    }
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = post(new LivingFallEvent(this, multiplier));
        int damage = (int) Math.ceil((distance - 3) * event.getDamageMultiplier());
        return !event.isCanceled() && damage > 0 && hurt(source, damage);
    }
    /**
     * Jump boost and block jump factors are left out of jump power here, unlike Minecraft.
     */
    protected float getJumpPower() { return (float) getAttributeValue(Attributes.JUMP_STRENGTH); }
    public void jumpFromGround() { setDeltaMovement(getDeltaMovement().x, getJumpPower(), getDeltaMovement().z); }
    public int getFallFlyingTicks() { return 0; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
    public void swing(InteractionHand hand) { }
    /**
     * No event fires and an item starts even while another is in use, unlike Minecraft.
     */
    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getUseDuration(this);
        usedItemHand = hand;
    }
    public void releaseUsingItem() { useItem.releaseUsing(level(), this, useItemRemaining); stopUsingItem(); }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
}
