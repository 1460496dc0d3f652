package com.lanvelin.royalvariations.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalBombProjectileModel;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalBombProjectile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RoyalBombProjectileRenderer extends EntityRenderer<RoyalBombProjectile> {
    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/projectiles/royal_bomb_projectile.png");
    private final RoyalBombProjectileModel<RoyalBombProjectile> model;

    public RoyalBombProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new RoyalBombProjectileModel<>(context.bakeLayer(RVModelLayer.ROYAL_BOMB_PROJECTILE));
    }

    @Override
    public void render(RoyalBombProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // Model space points y down with the ground at 24 pixels; the flip and the 1.501 block
        // shift stand the model on the entity's position.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0, -1.501, 0.0);
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(this.getTextureLocation(entity)));
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(RoyalBombProjectile entity) {
        return TEXTURE;
    }
}
