// Stand-in for Blaze3D: PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
    private final ArrayDeque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void pushPose() { poses.push(poses.peek().clone()); }

    public void popPose() { poses.pop(); }

    public void translate(double x, double y, double z) {
        mulPose(new float[]{1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void scale(float x, float y, float z) {
        mulPose(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void mulPose(float[] m) {
        float[] p = poses.peek(), r = new float[16];
        for (int i = 0; i < 64; i++) {
            r[i / 4] += p[i / 16 * 4 + i % 4] * m[i % 4 * 4 + i / 4 % 4];
        }
        System.arraycopy(r, 0, p, 0, 16);
    }

    public float[] transform(float x, float y, float z) {
        float[] p = poses.peek();
        return new float[]{p[0] * x + p[1] * y + p[2] * z + p[3], p[4] * x + p[5] * y + p[6] * z + p[7], p[8] * x + p[9] * y + p[10] * z + p[11]};
    }
}
