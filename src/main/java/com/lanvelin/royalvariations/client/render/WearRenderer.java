/*
 * Renders a worn curio through one texture and one GloveModel, both given at construction and kept
 * for the renderer's life. Each render call first poses the shared model from the wearing entity,
 * then fetches a vertex buffer for the texture and draws the model into it. Because every call
 * reuses the same model instance, its pose is rewritten from the current wearer before each draw.
 */
package com.lanvelin.royalvariations.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lanvelin.royalvariations.client.render.model.GloveModel;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws a worn curio with its own model and texture over the wearer.
 */
public class WearRenderer implements ICurioRenderer {
    /**
     * Bound through the entity cutout, no-cull render type, so fully transparent texels are
     * dropped rather than blended.
     */
    private final ResourceLocation texture;
    /**
     * Shared by all render calls; its pose comes from whichever wearer is being drawn.
     */
    private final GloveModel model;

    public WearRenderer(ResourceLocation texture, GloveModel model) {
        this.texture = texture;
        this.model = model;
    }

    /**
     * The animation arguments (limbSwing, headPitch and the rest) go unused; the pose comes only
     * from the wearer, and light is passed on unchanged.
     */
    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Copies the wearer's body and arm poses, crouching included, so the glove stays on the
        // hand.
        ICurioRenderer.followBodyRotations(slotContext.entity(), this.model);
        VertexConsumer vertexConsumer = renderTypeBuffer.getBuffer(RenderType.entityCutoutNoCull(this.texture));
        // NO_OVERLAY keeps the glove free of the hurt tint and other overlay effects the wearer
        // may show.
        this.model.renderToBuffer(matrixStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
    }
}
