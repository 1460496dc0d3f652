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

    /**
     * Right-multiplies the top row-major pose in place; Blaze3D also updates a normal matrix,
     * which this stub lacks.
     */
    public void mulPose(float[] matrix) {
        float[] pose = poses.peek(), result = new float[16];
        for (int i = 0; i < 64; i++) {
            result[i / 4] += pose[i / 16 * 4 + i % 4] * matrix[i % 4 * 4 + i / 4 % 4];
        }
        System.arraycopy(result, 0, pose, 0, 16);
    }

    public float[] transform(float x, float y, float z) {
        float[] pose = poses.peek();
        return new float[]{pose[0] * x + pose[1] * y + pose[2] * z + pose[3], pose[4] * x + pose[5] * y + pose[6] * z + pose[7], pose[8] * x + pose[9] * y + pose[10] * z + pose[11]};
    }
}
