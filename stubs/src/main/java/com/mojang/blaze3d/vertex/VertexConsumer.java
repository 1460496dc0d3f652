// Stand-in for Blaze3D: VertexConsumer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setOverlay(int overlay);

    /**
     * Drops its arguments here, where Blaze3D leaves setUv for implementations to define.
     */
    default VertexConsumer setUv(float u, float v) { return this; }

    default VertexConsumer setColor(float red, float green, float blue, float alpha) { return this; }

    default VertexConsumer setLight(int light) { return this; }
}
