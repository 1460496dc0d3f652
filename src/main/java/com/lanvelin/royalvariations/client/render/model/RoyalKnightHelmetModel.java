/*
 * Helmet armor model: a HumanoidModel whose one filled part is the head, so the box follows only
 * the head's pose.
 */
package com.lanvelin.royalvariations.client.render.model;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class RoyalKnightHelmetModel<T extends LivingEntity> extends HumanoidModel<T> {

    public RoyalKnightHelmetModel(ModelPart root) {
        super(root);
    }

    /**
     * Only the head carries a box, one pixel out from the wearer's head.
     */
    public static LayerDefinition createBodyLayer() {
        // The 8x8x8 box sitting above the neck pivot grows by 1 on every side to a 10-pixel cube;
        // the texture is 64x32 pixels.
        return HumanoidParts.createLayer(Map.of("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.0F))), 64, 32);
    }
}
