package com.lanvelin.royalvariations.client.render.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * A model drawn from its baked root; without animation of its own it keeps the baked pose.
 */
public class RootModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public RootModel(ModelPart root) {
        this.root = root;
    }

    /**
     * One part standing on the ground (model y 24).
     */
    static LayerDefinition createGroundLayer(String name, CubeListBuilder cubes, int width, int height) {
        MeshDefinition meshDefinition = new MeshDefinition();
        meshDefinition.getRoot().addOrReplaceChild(name, cubes, PartPose.offset(0.0F, 24.0F, 0.0F));
        return LayerDefinition.create(meshDefinition, width, height);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public ModelPart root() {
        return root;
    }
}
