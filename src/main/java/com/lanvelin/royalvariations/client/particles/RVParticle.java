package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * What the mod's sprite particles share: no gravity, the speed they were sent with, a translucent
 * sheet, and either their frames played over their life or one frame picked at random.
 */
public class RVParticle extends TextureSheetParticle {
	protected final SpriteSet spriteSet;
	private final boolean animated;
	protected boolean fades;

	protected RVParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int lifetime, SpriteSet spriteSet, boolean animated) {
		super(level, x, y, z, 0.0, 0.0, 0.0);
		this.lifetime = lifetime;
		this.gravity = 0.0F;
		this.xd = xSpeed;
		this.yd = ySpeed;
		this.zd = zSpeed;
		this.spriteSet = spriteSet;
		this.animated = animated;
		if (animated) {
			this.setSpriteFromAge(spriteSet);
		} else {
			this.pickSprite(spriteSet);
		}
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.removed) {
			if (this.animated) {
				this.setSpriteFromAge(this.spriteSet);
			}
			if (this.fades) {
				// Fades out evenly over its life.
				this.alpha = 1.0F - (float) this.age / this.lifetime;
			}
		}
	}

	protected interface Factory {
		RVParticle create(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet);
	}

	/**
	 * Each particle's Provider hands this its constructor.
	 */
	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprite;
		private final Factory factory;

		protected Provider(SpriteSet spriteSet, Factory factory) {
			this.sprite = spriteSet;
			this.factory = factory;
		}

		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return this.factory.create(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
		}
	}
}
