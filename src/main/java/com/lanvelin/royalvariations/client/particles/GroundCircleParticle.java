/*
 * A base for particles drawn as a square lying flat at their own height. render interpolates the
 * position between the last tick and the current one, moves it into camera-relative space and
 * emits four corners spread by the quad size around that point. vertex then writes each corner
 * with its texture coordinates, the particle's colour and alpha, and the light level.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * A particle drawn as a flat square lying on the horizontal plane, facing up, instead of turned
 * to the camera.
 */
public abstract class GroundCircleParticle extends TextureSheetParticle {

	protected GroundCircleParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
		Vec3 cameraPos = camera.getPosition();
		// Subtracting the camera position keeps the float values small, and the buffer expects
		// camera-relative coordinates.
		float x = (float) (Mth.lerp(partialTicks, this.xo, this.x) - cameraPos.x());
		float y = (float) (Mth.lerp(partialTicks, this.yo, this.y) - cameraPos.y());
		float z = (float) (Mth.lerp(partialTicks, this.zo, this.z) - cameraPos.z());
		// size is a half-width, so the square spans twice it on each horizontal axis; a size of
		// 0.5 covers one full block.
		float size = this.getQuadSize(partialTicks);
		int light = this.getLightColor(partialTicks);

		// Corners go counter-clockwise seen from above, so the face shows from above.
		this.vertex(buffer, x - size, y, z - size, this.getU1(), this.getV1(), light);
		// The -x edge takes U1 and the +x edge U0, while the -z edge takes V1 and the +z edge V0.
		this.vertex(buffer, x - size, y, z + size, this.getU1(), this.getV0(), light);
		this.vertex(buffer, x + size, y, z + size, this.getU0(), this.getV0(), light);
		this.vertex(buffer, x + size, y, z - size, this.getU0(), this.getV1(), light);
	}

	private void vertex(VertexConsumer buffer, float x, float y, float z, float u, float v, int light) {
		buffer.addVertex(x, y, z).setUv(u, v).setColor(this.rCol, this.gCol, this.bCol, this.alpha).setLight(light);
	}
}
