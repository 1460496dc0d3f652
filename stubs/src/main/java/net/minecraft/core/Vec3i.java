// Stand-in for Minecraft 1.21.1: Vec3i.
package net.minecraft.core;

public class Vec3i {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public boolean equals(Object other) { return other instanceof Vec3i vec && x == vec.x && y == vec.y && z == vec.z; }

    public int hashCode() { return (y + z * 31) * 31 + x; }
}
