package com.lanvelin.royalvariations.client.render.model;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * A humanoid model so the curio renderer can copy the wearer's pose onto it; only the right hand
 * carries the gauntlet.
 */
public class GloveModel extends HumanoidModel<LivingEntity> {

    public GloveModel(ModelPart root) {
        super(root);
    }

    /**
     * The gauntlet is the last 4 pixels of the right arm (arm boxes run from -2 to 10 below the
     * shoulder pivot), grown a little so it sits over the sleeve.
     */
    public static LayerDefinition createBodyLayer() {
        return HumanoidParts.createLayer(Map.of("right_arm", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, 6.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.3F))), 32, 16);
    }
}
