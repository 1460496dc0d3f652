/*
 * Renders the royal enderman from the ROYAL_ENDERMAN model layer with a single base texture and a
 * 0.5 shadow radius. GlowLayer is added in the constructor, so each frame the body is drawn first
 * and the glow texture is then layered over the same posed model through the eyes render type.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalEndermanModel;
import com.lanvelin.royalvariations.common.entities.neutral.RoyalEnderman;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class RoyalEndermanRenderer extends MobRenderer<RoyalEnderman, RoyalEndermanModel<RoyalEnderman>> {

    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_enderman.png");


    public RoyalEndermanRenderer(EntityRendererProvider.Context context) {
        super(context, new RoyalEndermanModel<>(context.bakeLayer(RVModelLayer.ROYAL_ENDERMAN)), 0.5F);
        // Passing this lets the layer reuse the renderer's model, so the glow follows the body's
        // current animation.
        addLayer(new GlowLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(RoyalEnderman entity) {
        return TEXTURE;
    }

    /**
     * Only renderType is overridden; the inherited EyesLayer render draws the parent model with
     * this texture.
     */
    public static class GlowLayer extends EyesLayer<RoyalEnderman, RoyalEndermanModel<RoyalEnderman>> {
        private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_enderman_glow.png");
        public GlowLayer(RenderLayerParent<RoyalEnderman, RoyalEndermanModel<RoyalEnderman>> renderLayerParent) {
            super(renderLayerParent);
        }

        @Override
        public RenderType renderType() {
            return RenderType.eyes(TEXTURE);
        }
    }
}
