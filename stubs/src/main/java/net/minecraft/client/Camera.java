// Stand-in for Minecraft 1.21.1: Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 getPosition() { return Vec3.ZERO; }
}
