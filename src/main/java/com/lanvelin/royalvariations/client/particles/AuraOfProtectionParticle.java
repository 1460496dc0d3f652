/*
 * Plays its frames over 20 ticks while rising 0.02 blocks per tick faster than the vertical speed
 * it was sent with, and fades out, all through RVParticle's constructor and tick.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class AuraOfProtectionParticle extends RVParticle {
	protected AuraOfProtectionParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		// Drifts upward on top of the spread it was sent with.
		super(level, x, y, z, xSpeed, ySpeed + 0.02, zSpeed, 20, spriteSet, true);
		// Set after the super call, so the fade applies from the first tick onward.
		this.fades = true;
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, AuraOfProtectionParticle::new);
		}
	}
}
