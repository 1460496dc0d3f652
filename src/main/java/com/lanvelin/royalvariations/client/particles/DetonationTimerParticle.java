package com.lanvelin.royalvariations.client.particles;

import com.lanvelin.royalvariations.common.events.RVEvents;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;

/**
 * The countdown over a time bomb carrier, following it as a mark does. It lives as long as the
 * bomb's fuse, so its frames run out at the blast.
 */
public class DetonationTimerParticle extends MarkParticle {
	protected DetonationTimerParticle(ClientLevel level, double x, double y, double z, int ownerId, SpriteSet spriteSet) {
		super(level, x, y, z, ownerId, RVEvents.TimeBombTask.TIME, spriteSet);
	}

	public static class Provider implements ParticleProvider<DTParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(DTParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DetonationTimerParticle(level, x, y, z, option.getOwnerId(), this.sprite);
		}
	}
}
