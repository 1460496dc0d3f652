/*
 * Scraps of a cut net, each showing one random frame for 30 ticks and launched at the speed it was
 * sent with. The gravity has to be set after super, because RVParticle sets it to zero.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class ScrapsNetParticle extends RVParticle {
	protected ScrapsNetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed, 30, spriteSet, false);
		// Scraps of the cut net fall to the ground.
		this.gravity = 1.0F;
	}

	public static class Provider extends RVParticle.Provider {
		public Provider(SpriteSet spriteSet) {
			super(spriteSet, ScrapsNetParticle::new);
		}
	}
}
