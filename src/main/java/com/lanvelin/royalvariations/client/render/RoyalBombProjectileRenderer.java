/*
 * Renders the thrown royal bomb with its own baked model and texture, and relies on
 * GroundModelRenderer to flip and shift the model each frame so it stands on the entity's
 * position.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.RoyalBombProjectileModel;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalBombProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RoyalBombProjectileRenderer extends GroundModelRenderer<RoyalBombProjectile> {

    public RoyalBombProjectileRenderer(EntityRendererProvider.Context context) {
        super(context, new RoyalBombProjectileModel<>(context.bakeLayer(RVModelLayer.ROYAL_BOMB_PROJECTILE)), RoyalVariations.location("textures/entity/projectiles/royal_bomb_projectile.png"));
    }
}
