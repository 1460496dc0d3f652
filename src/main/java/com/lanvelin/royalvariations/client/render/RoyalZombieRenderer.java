/*
 * Renders the royal zombie from the ROYAL_ZOMBIE layer with a base texture, then a GlowLayer pass
 * whose render override replaces the inherited EyesLayer drawing. That layer takes a buffer for
 * its eyes render type and redraws the parent model, already posed by the main pass, with a fixed
 * light value and tint instead of the frame's light.
 */
package com.lanvelin.royalvariations.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalZombieModel;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalZombie;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RoyalZombieRenderer extends MobRenderer<RoyalZombie, RoyalZombieModel<RoyalZombie>> {
    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_zombie.png");


    public RoyalZombieRenderer(EntityRendererProvider.Context context) {
        super(context, new RoyalZombieModel<>(context.bakeLayer(RVModelLayer.ROYAL_ZOMBIE)), 0.5F);
        addLayer(new GlowLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(RoyalZombie entity) {
        return TEXTURE;
    }

    public static class GlowLayer extends EyesLayer<RoyalZombie, RoyalZombieModel<RoyalZombie>> {
        private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_zombie_glow.png");

        public GlowLayer(RenderLayerParent<RoyalZombie, RoyalZombieModel<RoyalZombie>> renderLayerParent) {
            super(renderLayerParent);
        }

        /**
         * The animation arguments and packedLight are ignored. The pose comes from the setupAnim
         * the parent renderer ran this frame, so this layer relies on being attached to a renderer
         * that poses the model before layers run.
         */
        @Override
        public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, RoyalZombie entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Going through renderType() keeps the buffer in step with the glow texture returned
            // below.
            VertexConsumer vertexConsumer = buffer.getBuffer(this.renderType());
            // Full-bright glow with a grey tint
            this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728640, OverlayTexture.NO_OVERLAY, -8355712);
        }

        @Override
        public RenderType renderType() {
            return RenderType.eyes(TEXTURE);
        }
    }
}
