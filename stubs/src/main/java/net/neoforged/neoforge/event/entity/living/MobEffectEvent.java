// Stand-in for NeoForge 21.1: MobEffectEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobEffectEvent extends LivingEvent {
    protected final MobEffectInstance effectInstance;
    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
    public MobEffectInstance getEffectInstance() { return effectInstance; }
    public static class Applicable extends MobEffectEvent {
        private Result result = Result.DEFAULT;
        public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
        public enum Result { APPLY, DEFAULT, DO_NOT_APPLY }
    }
}
