/*
 * Draws the spectral anvil projectile in two passes over one pose: a faint translucent pass, then
 * an eyes render type pass for the glow, both with the same texture. The model is animated from
 * the interpolated tick age, and the pose is popped before the base renderer draws anything else.
 */
package com.lanvelin.royalvariations.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.SpectralAnvilModel;
import com.lanvelin.royalvariations.common.entities.projectile.SpectralAnvil;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;

public class SpectralAnvilRenderer extends EntityRenderer<SpectralAnvil> {
    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/projectiles/spectral_anvil.png");
    private final SpectralAnvilModel<SpectralAnvil> model;

    public SpectralAnvilRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new SpectralAnvilModel<>(context.bakeLayer(RVModelLayer.SPECTRAL_ANVIL));
    }

    @Override
    public void render(SpectralAnvil entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // Ties the model's facing to the entity's yaw; at a yaw of 90 degrees the rotation is
        // zero.
        poseStack.mulPose(Axis.YP.rotationDegrees(90.0F - entity.getYRot()));
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.itemEntityTranslucentCull(this.getTextureLocation(entity)));
        // Flipping X and Y turns the model frame, whose Y axis points down, upright, so the
        // translate of -1.46 that follows lifts the model 1.46 blocks up in world space.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0, -1.46, 0.0);
        poseStack.scale(1.0F, 1.0F, 1.0F);
        float bob = this.getBob(entity, partialTicks);
        this.model.setupAnim(entity, 0.0F, 0.0F, bob, 0.0F, 0.0F);
        // Translucent base pass, then a glowing pass on top
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, FastColor.ARGB32.color(Mth.floor(76.5F), -1));
        VertexConsumer glowConsumer = buffer.getBuffer(RenderType.eyes(TEXTURE));
        model.renderToBuffer(poseStack, glowConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    protected float getBob(SpectralAnvil entity, float partialTicks) {
        return entity.tickCount + partialTicks;
    }

    @Override
    public ResourceLocation getTextureLocation(SpectralAnvil entity) {
        return TEXTURE;
    }
}
