/*
 * Renders the royal creeper as a mob with its own model, its own texture and a shadow, then draws
 * an armor layer over it. The armor uses a second creeper model baked from its own layer. Each
 * frame the layer poses that copy with the body's animation inputs and then draws it with the
 * armor texture. Because the whiteness argument is fixed at 0, the overlay carries only the red
 * hurt tint.
 */
package com.lanvelin.royalvariations.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalCreeperModel;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalCreeper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class RoyalCreeperRenderer extends MobRenderer<RoyalCreeper, RoyalCreeperModel<RoyalCreeper>> {
    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_creeper.png");

    public RoyalCreeperRenderer(EntityRendererProvider.Context context) {
        // The 0.5F is the shadow radius passed to MobRenderer.
        super(context, new RoyalCreeperModel<>(context.bakeLayer(RVModelLayer.ROYAL_CREEPER)), 0.5F);
        // The layer gets its own model instance, so posing the armor never disturbs the body
        // model's pose.
        addLayer(new ArmorLayer(this, new RoyalCreeperModel<>(context.bakeLayer(RVModelLayer.ROYAL_CREEPER_ARMOR))));
    }

    @Override
    public ResourceLocation getTextureLocation(RoyalCreeper entity) {
        return TEXTURE;
    }

    /**
     * Draws the armor texture on the inflated copy of the body, posed like the body.
     */
    public static class ArmorLayer extends RenderLayer<RoyalCreeper, RoyalCreeperModel<RoyalCreeper>> {
        /**
         * This TEXTURE hides the outer one inside the layer and points at the armor image.
         */
        private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_creeper_armor.png");
        private final RoyalCreeperModel<RoyalCreeper> model;

        public ArmorLayer(RenderLayerParent<RoyalCreeper, RoyalCreeperModel<RoyalCreeper>> renderLayerParent, RoyalCreeperModel<RoyalCreeper> model) {
            super(renderLayerParent);
            this.model = model;
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, RoyalCreeper entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The armor model is a separate instance, so it is posed again here with the body's
            // inputs; without this call it would stay in its default pose.
            this.model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Cutout without culling draws both faces, and transparent pixels in the armor texture
            // leave gaps where the body shows through.
            VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(TEXTURE));
            // The overlay follows the body's, so the armor flashes with it.
            this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
        }
    }
}
