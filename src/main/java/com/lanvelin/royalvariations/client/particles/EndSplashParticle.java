/*
 * A motionless splash whose size and playback rate come from an EndSplashParticleOption instead of
 * a speed vector; its provider unpacks the option into the constructor. Each tick adds speed to
 * the age before the base tick adds one more, so with speed 1 the age climbs by 2 a tick and the
 * 20-tick life ends after about 10 ticks.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;

public class EndSplashParticle extends RVParticle {
	private final int speed;

	protected EndSplashParticle(ClientLevel level, double x, double y, double z, float size, int speed, SpriteSet spriteSet) {
		super(level, x, y, z, 0.0, 0.0, 0.0, 20, spriteSet, true);
		// Replaces the randomised quad size from the particle base with the size that was sent.
		this.quadSize = size;
		this.speed = speed;
	}

	@Override
	public void tick() {
		// Each tick skips speed extra frames, so a higher speed plays the splash faster.
		this.age += this.speed;
		super.tick();
	}

	public static class Provider implements ParticleProvider<EndSplashParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(EndSplashParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new EndSplashParticle(level, x, y, z, option.getSize(), option.getSpeed(), this.sprite);
		}
	}
}
