// Stand-in for NeoForge 21.1: LivingFallEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingFallEvent extends LivingEvent implements ICancellableEvent {
    private float damageMultiplier;
    public LivingFallEvent(LivingEntity entity, float damageMultiplier) { super(entity); this.damageMultiplier = damageMultiplier; }
    public float getDamageMultiplier() { return damageMultiplier; }
    public void setDamageMultiplier(float damageMultiplier) { this.damageMultiplier = damageMultiplier; }
}
