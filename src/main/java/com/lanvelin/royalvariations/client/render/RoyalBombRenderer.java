/*
 * Renders the royal bomb as a mob model baked from the ROYAL_BOMB layer and draws its base texture
 * at a fixed maximum block light. A second pass through GlowLayer overlays a separate glow texture
 * using the eyes render type.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalBombModel;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalBomb;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class RoyalBombRenderer extends MobRenderer<RoyalBomb, RoyalBombModel<RoyalBomb>> {

    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_bomb.png");

    public RoyalBombRenderer(EntityRendererProvider.Context context) {
        // The trailing 0.5F is the shadow radius passed to MobRenderer.
        super(context, new RoyalBombModel<>(context.bakeLayer(RVModelLayer.ROYAL_BOMB)), 0.5F);
        addLayer(new GlowLayer(this));
    }

    /**
     * Returning 15, the top block light level, makes the bomb look equally lit in a dark cave and
     * in daylight, whatever the light at its position.
     */
    @Override
    protected int getBlockLightLevel(RoyalBomb entity, BlockPos pos) {
        return 15;
    }

    @Override
    public ResourceLocation getTextureLocation(RoyalBomb entity) {
        return TEXTURE;
    }

    /**
     * Only renderType is overridden, so the inherited EyesLayer render does the drawing with this
     * texture.
     */
    public static class GlowLayer extends EyesLayer<RoyalBomb, RoyalBombModel<RoyalBomb>> {
        private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_bomb_glow.png");
        public GlowLayer(RenderLayerParent<RoyalBomb, RoyalBombModel<RoyalBomb>> renderLayerParent) {
            super(renderLayerParent);
        }

        @Override
        public RenderType renderType() {
            return RenderType.eyes(TEXTURE);
        }
    }
}
