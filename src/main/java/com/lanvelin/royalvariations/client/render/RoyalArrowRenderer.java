/*
 * Draws RoyalArrow projectiles with the stock arrow renderer, changing only the texture it binds.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RoyalArrowRenderer extends ArrowRenderer<RoyalArrow> {
    public static final ResourceLocation ARROW_LOCATION = RoyalVariations.location("textures/entity/projectiles/royal_arrow.png");

    public RoyalArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    /**
     * Returns one shared texture for every arrow, so no per-entity state affects which image is
     * drawn.
     */
    @Override
    public ResourceLocation getTextureLocation(RoyalArrow entity) {
        return ARROW_LOCATION;
    }
}
