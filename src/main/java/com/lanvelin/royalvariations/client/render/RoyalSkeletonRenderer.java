/*
 * Renders the royal skeleton with a model baked from the ROYAL_SKELETON layer and one fixed
 * texture. Unlike the other royal mob renderers here, it adds no glow layer, so only the base
 * model pass is drawn.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalSkeletonModel;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalSkeleton;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RoyalSkeletonRenderer extends MobRenderer<RoyalSkeleton, RoyalSkeletonModel<RoyalSkeleton>> {
    private static final ResourceLocation TEXTURE = RoyalVariations.location("textures/entity/royal_skeleton.png");

    public RoyalSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context, new RoyalSkeletonModel<>(context.bakeLayer(RVModelLayer.ROYAL_SKELETON)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(RoyalSkeleton entity) {
        return TEXTURE;
    }
}
