/*
 * Leggings armor model: a HumanoidModel with boxes on the body and both legs, the other parts left
 * empty by HumanoidParts.
 */
package com.lanvelin.royalvariations.client.render.model;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class RoyalKnightLeggingsModel<T extends LivingEntity> extends HumanoidModel<T> {

    public RoyalKnightLeggingsModel(ModelPart root) {
        super(root);
    }

    /**
     * The leggings cover the waist and both legs, half a pixel out, inside the cuirass and boots.
     */
    public static LayerDefinition createBodyLayer() {
        // At 0.5 per side, the 8x12x4 body box becomes 9x13x5, one pixel smaller each way than the
        // cuirass's 10x14x6, so the faces do not overlap. The leg boxes span the full 12 from the
        // hip down.
        return HumanoidParts.createLayer(Map.of(
                "body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)),
                "right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)),
                "left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)).mirror(false)), 64, 32);
    }
}
