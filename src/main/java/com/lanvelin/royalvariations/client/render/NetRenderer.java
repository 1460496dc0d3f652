/*
 * Renders the net projectile with the NET model layer and the net texture; GroundModelRenderer
 * flips and shifts the model each frame so it stands on the entity's position, without any
 * animation.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.NetModel;
import com.lanvelin.royalvariations.common.entities.projectile.NetEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NetRenderer extends GroundModelRenderer<NetEntity> {

    public NetRenderer(EntityRendererProvider.Context context) {
        super(context, new NetModel<>(context.bakeLayer(RVModelLayer.NET)), RoyalVariations.location("textures/entity/projectiles/net.png"));
    }
}
