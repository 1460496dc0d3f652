package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

public class EndSplashParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private final int speed;

	protected EndSplashParticle(ClientLevel level, double x, double y, double z, float size, int speed, SpriteSet spriteSet) {
		super(level, x, y, z, 0.0, 0.0, 0.0);
		this.quadSize = size;
		this.speed = speed;
		this.lifetime = 20;
		this.gravity = 0.0F;
		this.xd = 0.0;
		this.yd = 0.0;
		this.zd = 0.0;
		this.spriteSet = spriteSet;
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public float getQuadSize(float partialTick) {
		return this.quadSize;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public void tick() {
		// Each tick skips speed extra frames, so a higher speed plays the splash faster.
		this.age += this.speed;
		super.tick();
		if (!this.removed) {
			this.setSpriteFromAge(this.spriteSet);
		}
	}

	public static class Provider implements ParticleProvider<EndSplashParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(EndSplashParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new EndSplashParticle(level, x, y, z, option.getSize(), option.getSpeed(), this.sprite);
		}
	}
}
