// Stand-in for Blaze3D: Axis (rotations are 4x4 matrices).
package com.mojang.math;

/**
 * Lacks the negative axes XN, YN and ZN that Blaze3D's Axis has.
 */
public enum Axis {
    XP, YP, ZP;

    public float[] rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }

    public float[] rotation(float radians) {
        float[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        int first = (ordinal() + 1) % 3, second = (ordinal() + 2) % 3;
        matrix[first * 5] = matrix[second * 5] = (float) Math.cos(radians);
        matrix[second * 4 + first] = (float) Math.sin(radians);
        matrix[first * 4 + second] = -matrix[second * 4 + first];
        return matrix;
    }
}
