package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class AuraOfProtectionParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	protected AuraOfProtectionParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		super(level, x, y, z, 0.0, 0.0, 0.0);
		this.lifetime = 20;
		this.gravity = 0.0F;
		this.xd = xSpeed;
		// Drifts upward on top of the spread it was sent with.
		this.yd = ySpeed + 0.02;
		this.zd = zSpeed;
		this.spriteSet = spriteSet;
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.removed) {
			this.setSpriteFromAge(this.spriteSet);
			// Fades out evenly over its life.
			this.alpha = 1.0F - (float) this.age / this.lifetime;
		}
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AuraOfProtectionParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
		}
	}
}
