// Stand-in for Minecraft 1.21.1: Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 atBottomCenterOf(Vec3i pos) { return new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5); }
    public double x() { return x; }
    public double y() { return y; }
    public double z() { return z; }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }
    public Vec3 scale(double factor) { return multiply(factor, factor, factor); }
    public Vec3 multiply(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    public double length() { return Math.sqrt(lengthSqr()); }
    public Vec3 normalize() { return length() < 1.0E-4 ? ZERO : scale(1 / length()); }
    public double distanceToSqr(double px, double py, double pz) { return new Vec3(px - x, py - y, pz - z).lengthSqr(); }
    public double distanceToSqr(Vec3 other) { return distanceToSqr(other.x, other.y, other.z); }
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
