/*
 * Chest armor model: a HumanoidModel with boxes on the body and both arms, the remaining humanoid
 * parts left empty by HumanoidParts.
 */
package com.lanvelin.royalvariations.client.render.model;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class RoyalKnightCuirassModel<T extends LivingEntity> extends HumanoidModel<T> {

    public RoyalKnightCuirassModel(ModelPart root) {
        super(root);
    }

    /**
     * The cuirass covers the body and both arms, one pixel out.
     */
    public static LayerDefinition createBodyLayer() {
        // The right arm box runs x -3 to 1 and the left -1 to 3 from their shoulder pivots,
        // matching the humanoid arms. Both read the 40,16 patch, mirrored on the left, and each
        // 4x12x4 box grows to 6x14x6.
        return HumanoidParts.createLayer(Map.of(
                "body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)),
                "right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)),
                "left_arm", CubeListBuilder.create().texOffs(40, 16).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false)), 64, 32);
    }
}
