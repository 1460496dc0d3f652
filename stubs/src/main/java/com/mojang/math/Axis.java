// Stand-in for Blaze3D: Axis (rotations are 4x4 row-major matrices, JOML being absent).
package com.mojang.math;

public final class Axis {
    public static final Axis XP = new Axis(0);
    public static final Axis YP = new Axis(1);
    public static final Axis ZP = new Axis(2);

    private final int axis;

    private Axis(int axis) {
        this.axis = axis;
    }

    public float[] rotationDegrees(float degrees) {
        return rotation(degrees * (float) Math.PI / 180.0F);
    }

    public float[] rotation(float radians) {
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);
        return switch (axis) {
            case 0 -> new float[]{1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1};
            case 1 -> new float[]{c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1};
            default -> new float[]{c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        };
    }
}
