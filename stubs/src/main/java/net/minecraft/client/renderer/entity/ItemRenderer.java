// Stand-in for Minecraft 1.21.1: ItemRenderer (an item draws as one flat quad of its texture).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void renderStatic(ItemStack stack, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png");
        quad(poseStack, buffer.getBuffer(RenderType.itemEntityTranslucentCull(texture)), packedLight, packedOverlay);
    }

    static void quad(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        for (int i = 0; i < 4; i++) {
            float u = i == 1 || i == 2 ? 1 : 0;
            float v = i >= 2 ? 1 : 0;
            float[] p = poseStack.transform(u - 0.5F, v - 0.5F, 0.0F);
            buffer.addVertex(p[0], p[1], p[2], -1, u, v, packedOverlay, packedLight, 0.0F, 0.0F, 1.0F);
        }
    }
}
