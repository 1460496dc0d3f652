/*
 * Boot armor model: a HumanoidModel whose only boxes are on the two legs, built through
 * HumanoidParts so the other parts exist empty.
 */
package com.lanvelin.royalvariations.client.render.model;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class RoyalKnightBootsModel<T extends LivingEntity> extends HumanoidModel<T> {

    public RoyalKnightBootsModel(ModelPart root) {
        super(root);
    }

    /**
     * The boots cover the lower half of each leg, one pixel out.
     */
    public static LayerDefinition createBodyLayer() {
        // The boxes run 6 to 12 below the hip pivot, the lower half of the leg. The left one
        // mirrors the same 0,16 patch, and mirror(false) resets the builder.
        return HumanoidParts.createLayer(Map.of(
                "right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(1.0F)),
                "left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-2.0F, 6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false)), 64, 32);
    }
}
