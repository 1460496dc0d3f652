// Stand-in for Minecraft 1.21.1: AABB.
package net.minecraft.world.phys;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    /**
     * Stores the corners as given; Minecraft's constructor sorts each axis, so min never exceeds
     * max.
     */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
    }
    public AABB(Vec3 start, Vec3 end) { this(start.x, start.y, start.z, end.x, end.y, end.z); }
    public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public AABB inflate(double amount) { return inflate(amount, amount, amount); }
    public AABB expandTowards(Vec3 offset) { return new AABB(minX + Math.min(0, offset.x), minY + Math.min(0, offset.y), minZ + Math.min(0, offset.z), maxX + Math.max(0, offset.x), maxY + Math.max(0, offset.y), maxZ + Math.max(0, offset.z)); }
    public boolean intersects(AABB other) { return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ; }
    public boolean contains(Vec3 point) { return point.x >= minX && point.x < maxX && point.y >= minY && point.y < maxY && point.z >= minZ && point.z < maxZ; }
}
