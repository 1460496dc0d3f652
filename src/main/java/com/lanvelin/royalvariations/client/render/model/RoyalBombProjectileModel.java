package com.lanvelin.royalvariations.client.render.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public class RoyalBombProjectileModel<T extends Entity> extends RootModel<T> {

    public RoyalBombProjectileModel(ModelPart root) {
        super(root);
    }

    /**
     * A 4-pixel bomb with a 1-pixel fuse on top; the 4x4x4 box unfolds to 16x8 of the texture.
     */
    public static LayerDefinition createBodyLayer() {
        return createGroundLayer("bomb", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(0, 8).addBox(-0.5F, -5.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 16, 16);
    }
}
