// Stand-in for Minecraft 1.21.1: Wolf.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends Animal implements OwnableEntity, NeutralMob {
    private boolean tame, orderedToSit;
    private UUID ownerUUID;
    private int anger;

    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 8.0).add(Attributes.ATTACK_DAMAGE, 4.0);
    }

    /**
     * Minecraft's tame also applies side effects such as higher max health.
     */
    public void tame(Player player) {
        tame = true;
        ownerUUID = player.getUUID();
    }

    public boolean isTame() { return tame; }
    public UUID getOwnerUUID() { return ownerUUID; }
    public void setOwnerUUID(UUID ownerUUID) { this.ownerUUID = ownerUUID; }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public int getRemainingPersistentAngerTime() { return anger; }
    public void setRemainingPersistentAngerTime(int time) { anger = time; }
    /**
     * Never stored, so always null here; Minecraft keeps the anger target.
     */
    public UUID getPersistentAngerTarget() { return null; }
    public void setPersistentAngerTarget(UUID target) { }
    public void startPersistentAngerTimer() { anger = 400 + random.nextInt(380); }
}
