package com.lanvelin.royalvariations.client.render.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public class NetModel<T extends Entity> extends RootModel<T> {

    public NetModel(ModelPart root) {
        super(root);
    }

    /**
     * One 12-pixel cube standing on the ground (model y 24), big enough to wrap a trapped mob.
     */
    public static LayerDefinition createBodyLayer() {
        return createGroundLayer("net", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), 64, 32);
    }
}
