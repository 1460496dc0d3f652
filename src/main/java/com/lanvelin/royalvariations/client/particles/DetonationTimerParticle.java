package com.lanvelin.royalvariations.client.particles;

import com.lanvelin.royalvariations.common.events.RVEvents;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.world.entity.Entity;

/**
 * The countdown over a time bomb carrier. It lives as long as the bomb's fuse, so its frames run
 * out at the blast, follows the carrier, looked up by id in the client's level each tick, and ends
 * early when the carrier is gone.
 */
public class DetonationTimerParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private final int ownerId;

	protected DetonationTimerParticle(ClientLevel level, double x, double y, double z, int ownerId, SpriteSet spriteSet) {
		super(level, x, y, z, 0.0, 0.0, 0.0);
		this.ownerId = ownerId;
		this.lifetime = RVEvents.TimeBombTask.TIME;
		this.gravity = 0.0F;
		this.xd = 0.0;
		this.yd = 0.0;
		this.zd = 0.0;
		this.quadSize = 0.4F;
		this.spriteSet = spriteSet;
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		Entity owner = this.level.getEntity(this.ownerId);
		if (owner == null || !owner.isAlive() || this.age++ >= this.lifetime) {
			this.remove();
		} else {
			// One block above the owner's head, where the server first placed it.
			this.setPos(owner.getX(), owner.getY() + owner.getBbHeight() + 1.0F, owner.getZ());
			this.setSpriteFromAge(this.spriteSet);
		}
	}

	public static class Provider implements ParticleProvider<DTParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(DTParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DetonationTimerParticle(level, x, y, z, option.getOwnerId(), this.sprite);
		}
	}
}
