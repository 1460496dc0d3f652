/*
 * Shows one frame, picked at random, for 20 ticks while moving at the speed it was sent with; it
 * never fades, since fades stays false.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class DazedStarParticle extends RVParticle {
	protected DazedStarParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed, 20, spriteSet, false);
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, DazedStarParticle::new);
		}
	}
}
