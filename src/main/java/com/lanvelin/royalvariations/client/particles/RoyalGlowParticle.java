/*
 * Draws a tinted, full-bright glow that stays where it spawns, with an animation that runs faster
 * as speed rises. The Provider copies color, speed and size from a RoyalGlowParticleOption. tick
 * replaces the base tick entirely, so no motion or gravity is ever applied.
 */
package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;

public class RoyalGlowParticle extends GroundCircleParticle {
	/**
	 * Extra age added per tick on top of the usual one; only the Provider sets it, otherwise it
	 * stays 0.
	 */
	private int speed;
	private final SpriteSet spriteSet;

	public RoyalGlowParticle(ClientLevel level, double x, double y, double z, float red, float green, float blue, SpriteSet spriteSet) {
		super(level, x, y, z, 0.0, 0.0, 0.0);
		this.quadSize = 10;
		this.lifetime = 30;
		this.gravity = 0.0F;
		this.xd = 0.0;
		this.yd = 0.0;
		this.zd = 0.0;
		this.rCol = red;
		this.gCol = green;
		this.bCol = blue;
		this.spriteSet = spriteSet;

		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public float getQuadSize(float partialTick) {
		return this.quadSize;
	}

	@Override
	public int getLightColor(float partialTick) {
		// 15728880 is 0xF000F0, full block and sky light, so world lighting does not dim the glow.
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_LIT;
	}

	@Override
	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		// Age rises by speed here and by one more in the check below. With speed 2 it steps 0, 3,
		// 6, and so on: it reaches 30 on the tenth tick and is removed on the eleventh, instead of
		// the thirty-first at speed 0. setSpriteFromAge skips frames to match.
		this.age+=speed;

		if (this.age++ >= this.lifetime) {
			this.remove();
		} else {
			this.setSpriteFromAge(this.spriteSet);
		}
	}


	public static class Provider implements ParticleProvider<RoyalGlowParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(RoyalGlowParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			RoyalGlowParticle particle = new RoyalGlowParticle(level, x, y, z, option.getRed(), option.getGreen(), option.getBlue(), this.sprite);
			particle.speed = option.getSpeed();
			particle.quadSize = option.getSize();
			particle.setAlpha(1.0F);
			return particle;
		}
	}
}
