/*
 * A trace left along an arrow's path that shows one random frame, stays still for 10 ticks, and
 * loses opacity evenly from full to zero through RVParticle's fade.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class RATraceParticle extends RVParticle {
	protected RATraceParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		// The trace stays where the arrow passed.
		super(level, x, y, z, 0.0, 0.0, 0.0, 10, spriteSet, false);
		this.fades = true;
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, RATraceParticle::new);
		}
	}
}
