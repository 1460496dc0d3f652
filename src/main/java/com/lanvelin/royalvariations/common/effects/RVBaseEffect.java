/*
 * A mob effect with a visibility flag, which also gives the time bomb effect a periodic ticking
 * sound; other effects keep the default tick schedule.
 */
package com.lanvelin.royalvariations.common.effects;

import com.lanvelin.royalvariations.init.RVSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RVBaseEffect extends MobEffect {
	public boolean isVisible;

	public RVBaseEffect(MobEffectCategory category, int color) {
		this(category, color, true);
	}

	public RVBaseEffect(MobEffectCategory category, int color, boolean isVisible) {
		super(category, color);
		this.isVisible = isVisible;
	}

	public boolean isVisible() {
		return this.isVisible;
	}

	/**
	 * Only time bomb on a living entity plays a sound, at volume 2 and a pitch of 1.3 to 1.5; the
	 * method returns true in every case.
	 */
	public boolean applyEffectTick(LivingEntity effected, int amplify) {
		Level world = effected.level();
		if (effected.isAlive()) {
			if (this == RVEffects.TIME_BOMB.value()) {
				world.playSound(null, effected.getX(), effected.getY(), effected.getZ(), RVSounds.TIMER_TICKING.get(), effected.getSoundSource(), 2.0F, 1.0F + world.getRandom().nextIntBetweenInclusive(3, 5) * 0.1F);
			}
		}
		return true;
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int tick, int amplify) {
		if (this == RVEffects.TIME_BOMB.value()) {
			// Fires when the tick value is positive and a multiple of 21, so 63 gives calls at 63,
			// 42 and 21 but not at 0.
			return tick > 0 && tick % 21 == 0;
		}
		return super.shouldApplyEffectTickThisTick(tick, amplify);
	}
}
