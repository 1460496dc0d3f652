/*
 * A spirit wisp that plays its frames over 40 ticks while rising 0.03 blocks per tick faster than
 * its sent vertical speed, with no gravity and no fade.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class RoyalSpiritParticle extends RVParticle {
	protected RoyalSpiritParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		super(level, x, y, z, xSpeed, ySpeed + 0.03, zSpeed, 40, spriteSet, true);
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, RoyalSpiritParticle::new);
		}
	}
}
