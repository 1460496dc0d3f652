// Stand-in for Minecraft 1.21.1: EnderMan.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster implements NeutralMob {
    private int anger;

    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 7.0).add(Attributes.FOLLOW_RANGE, 64.0);
    }

    public int getRemainingPersistentAngerTime() { return anger; }
    public void setRemainingPersistentAngerTime(int time) { anger = time; }
    /**
     * Never stored, so always null here; Minecraft keeps the anger target.
     */
    public UUID getPersistentAngerTarget() { return null; }
    public void setPersistentAngerTarget(UUID target) { }
    public void startPersistentAngerTimer() { anger = 400 + random.nextInt(400); }
}
