package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class HolyParticle extends RVParticle {
	protected HolyParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		// The speed arrives as a direction (straight up, length 1); a twentieth of it rises about a
		// block over the particle's life.
		super(level, x, y, z, xSpeed * 0.05, ySpeed * 0.05, zSpeed * 0.05, 20, spriteSet, true);
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, HolyParticle::new);
		}
	}
}
