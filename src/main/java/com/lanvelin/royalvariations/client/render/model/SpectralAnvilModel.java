package com.lanvelin.royalvariations.client.render.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public class SpectralAnvilModel<T extends Entity> extends RootModel<T> {

    public SpectralAnvilModel(ModelPart root) {
        super(root);
    }

    /**
     * Base, neck and face of an anvil stacked up from the ground (model y 24); the face runs along
     * z, which the renderer turns to the entity's yaw.
     */
    public static LayerDefinition createBodyLayer() {
        return createGroundLayer("anvil", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -4.0F, -6.0F, 12.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
                .texOffs(0, 16).addBox(-3.0F, -9.0F, -2.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(0, 32).addBox(-5.0F, -15.0F, -8.0F, 10.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), 64, 64);
    }
}
