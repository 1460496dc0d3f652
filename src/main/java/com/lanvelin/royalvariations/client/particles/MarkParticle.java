package com.lanvelin.royalvariations.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.world.entity.Entity;

/**
 * The mark shown over a freshly marked entity. It follows that entity, looked up by id in the
 * client's level each tick, and ends early when the entity is gone.
 */
public class MarkParticle extends RVParticle {
	private final int ownerId;

	protected MarkParticle(ClientLevel level, double x, double y, double z, int ownerId, int lifetime, SpriteSet spriteSet) {
		super(level, x, y, z, 0.0, 0.0, 0.0, lifetime, spriteSet, true);
		this.ownerId = ownerId;
		this.quadSize = 0.4F;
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

	public static class Provider implements ParticleProvider<MarkParticleOption> {
		private final SpriteSet sprite;

		public Provider(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		public Particle createParticle(MarkParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MarkParticle(level, x, y, z, option.getOwnerId(), 40, this.sprite);
		}
	}
}
