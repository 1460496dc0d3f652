// Stand-in for Minecraft 1.21.1: ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class ItemRenderer {
    /**
     * Not in Minecraft's ItemRenderer; shared unit-quad helper.
     */
    static void quad(PoseStack stack, VertexConsumer buffer, int light) {
        for (int i = 0; i < 4; i++) {
            float[] point = stack.transform(((i ^ i >> 1) & 1) - 0.5F, (i >> 1) - 0.5F, 0);
            buffer.addVertex(point[0], point[1], point[2]).setOverlay(OverlayTexture.NO_OVERLAY).setLight(light);
        }
    }
}
