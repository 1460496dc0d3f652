// Stand-in for Minecraft 1.21.1: Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private static final int MAX_SWELL = 30;
    private int swell;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    protected void registerGoals() {
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        if (isAlive()) {
            boolean close = getTarget() != null && distanceToSqr(getTarget()) < 9.0;
            swell = Math.max(0, Math.min(MAX_SWELL, swell + (close ? 1 : -1)));
            if (swell >= MAX_SWELL && !level().isClientSide) {
                explodeCreeper();
                return;
            }
        }
        super.tick();
    }

    private void explodeCreeper() {
        level().explode(this, getX(), getY(), getZ(), 3.0F, Level.ExplosionInteraction.MOB);
        discard();
    }
}
