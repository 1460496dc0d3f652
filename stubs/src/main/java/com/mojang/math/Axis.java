// Stand-in for Blaze3D: Axis (rotations are 4x4 matrices).
package com.mojang.math;

public enum Axis {
    XP, YP, ZP;

    public float[] rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }

    public float[] rotation(float radians) {
        float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        int a = (ordinal() + 1) % 3, b = (ordinal() + 2) % 3;
        m[a * 5] = m[b * 5] = (float) Math.cos(radians);
        m[b * 4 + a] = (float) Math.sin(radians);
        m[a * 4 + b] = -m[b * 4 + a];
        return m;
    }
}
