// Stand-in for Minecraft 1.21.1: Particle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double xo, yo, zo, x, y, z, xd, yd, zd;
    protected boolean removed;
    protected int age, lifetime;
    protected float gravity, rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F;

    protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        this.level = level;
        setPos(x, y, z);
        // Keeps the velocity as given and leaves lifetime at 0; Minecraft randomizes both.
        xd = dx;
        yd = dy;
        zd = dz;
    }

    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        if (age++ >= lifetime) {
            remove();
            return;
        }
        // No friction or collision here; Minecraft also scales velocity by friction and collides
        // with blocks.
        yd -= 0.04 * gravity;
        setPos(x + xd, y + yd, z + zd);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void setSize(float width, float height) {
    }

    protected void setAlpha(float alpha) { this.alpha = alpha; }

    public int getLifetime() { return lifetime; }

    public void remove() { removed = true; }

    public Vec3 getPos() { return new Vec3(x, y, z); }

    public boolean isAlive() { return !removed; }

    protected int getLightColor(float partialTick) { return 0; }

    public void render(VertexConsumer buffer, Camera camera, float partial) {
    }

    public abstract ParticleRenderType getRenderType();
}
