/*
 * A small sparkle that shows one random frame and lives between 10 and 19 ticks.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class SparkleParticle extends RVParticle {
	protected SparkleParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed, 10, spriteSet, false);
		// nextInt(10) adds 0 to 9 ticks, so sparkles spawned together vanish at different times.
		this.lifetime += this.random.nextInt(10);
		// Shrinks the base's randomised size by a quarter.
		this.quadSize *= 0.75F;
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, SparkleParticle::new);
		}
	}
}
