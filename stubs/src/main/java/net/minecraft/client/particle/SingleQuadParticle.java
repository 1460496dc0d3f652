// Stand-in for Minecraft 1.21.1: SingleQuadParticle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2.0F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public float getQuadSize(float partialTick) {
        return quadSize;
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cam = camera.getPosition();
        float px = (float) (xo + (x - xo) * partialTicks - cam.x());
        float py = (float) (yo + (y - yo) * partialTicks - cam.y());
        float pz = (float) (zo + (z - zo) * partialTicks - cam.z());
        float size = getQuadSize(partialTicks);
        int light = getLightColor(partialTicks);
        float[][] corners = {{-1, -1, getU1(), getV1()}, {-1, 1, getU1(), getV0()}, {1, 1, getU0(), getV0()}, {1, -1, getU0(), getV1()}};
        for (float[] c : corners) {
            buffer.addVertex(px + c[0] * size, py + c[1] * size, pz).setUv(c[2], c[3]).setColor(rCol, gCol, bCol, alpha).setLight(light);
        }
    }

    protected abstract float getU0();

    protected abstract float getU1();

    protected abstract float getV0();

    protected abstract float getV1();
}
