// Stand-in for Minecraft 1.21.1: Mob.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Boolean> DATA_AGGRESSIVE = SynchedEntityData.defineId(Mob.class, EntityDataSerializers.BOOLEAN);
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private final MoveControl moveControl = new MoveControl();
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide) registerGoals(); }
    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(DATA_AGGRESSIVE, false); }
    protected void registerGoals() { }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) {
        LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
        if (!event.isCanceled() && (event.getNewAboutToBeSetTarget() != null || target == null)) this.target = event.getNewAboutToBeSetTarget();
    }
    public boolean isAggressive() { return entityData.get(DATA_AGGRESSIVE); }
    public void setAggressive(boolean aggressive) { entityData.set(DATA_AGGRESSIVE, aggressive); }
    /**
     * Only runs the goal selectors and never calls super.aiStep; in Minecraft, goals tick from
     * serverAiStep.
     */
    public void aiStep() {
        if (!level().isClientSide && !isDeadOrDying()) {
            boolean full = (tickCount + getId()) % 2 == 0 || tickCount <= 1;
            targetSelector.tick(full);
            goalSelector.tick(full);
        }
    }
    /**
     * Only deals damage here; Minecraft's version also applies knockback and enchantment effects.
     */
    public boolean doHurtTarget(Entity target) { return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    /**
     * Copies only pose and optional equipment; Minecraft's version also carries over the custom
     * name, persistence and AI flags.
     */
    public <T extends Mob> T convertTo(EntityType<T> type, boolean keepEquipment) {
        T mob = type.create(level());
        mob.moveTo(getX(), getY(), getZ(), getYRot(), getXRot());
        mob.yHeadRot = yHeadRot;
        mob.yBodyRot = yBodyRot;
        if (keepEquipment) {
            for (EquipmentSlot slot : EquipmentSlot.values()) mob.setItemSlot(slot, getItemBySlot(slot).copy());
        }
        level().addFreshEntity(mob);
        discard();
        return mob;
    }
}
