/*
 * Renders an 11-frame explosion sprite at full brightness. It drifts at a fifth of its spawn
 * velocity and is removed after 20 ticks. The Provider builds it from a
 * RoyalExplosionParticleOption and replaces the quad size with the option's size.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

public class RoyalExplosionParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	protected RoyalExplosionParticle(ClientLevel level, double x, double y, double z,
									 double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		// Zeros go to the base constructor because whatever motion it derives is overwritten just
		// below.
		super(level, x, y, z, 0.0, 0.0, 0.0);
		this.setSize(0.2F, 0.2F);
		// Only lasts when the constructor is called directly; the Provider replaces quadSize
		// afterwards.
		this.quadSize *= 3.0F;
		this.lifetime = 20;
		this.gravity = 0.0F;
		this.xd = xSpeed * 0.2;
		this.yd = ySpeed * 0.2;
		this.zd = zSpeed * 0.2;
		this.spriteSet = spriteSet;

		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) { return 0xF000F0; }

	@Override
	public ParticleRenderType getRenderType() { return ParticleRenderType.PARTICLE_SHEET_OPAQUE; }

	@Override
	public void tick() {
		super.tick();

		if (!this.removed) {
			// age / 2 holds each frame for two ticks, then % 11 + 1 maps it to 1..11. After
			// super.tick, age runs 1..20, so age 7 gives 3 + 1 = 4 and age 20 gives 11. The last
			// frame therefore shows once and the modulo never wraps. get(11, 11) picks the last
			// sprite of the set.
			int frame = this.age / 2 % 11 + 1;
			this.setSprite(spriteSet.get(frame, 11));
		}
	}

	public static class Provider implements ParticleProvider<RoyalExplosionParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(RoyalExplosionParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			RoyalExplosionParticle particle = new RoyalExplosionParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
			// The option's size becomes the drawn quad size, overriding the 3x scale set in the
			// constructor.
			particle.quadSize = option.getSize();
			particle.setAlpha(1.0F);
			return particle;
		}
	}
}
