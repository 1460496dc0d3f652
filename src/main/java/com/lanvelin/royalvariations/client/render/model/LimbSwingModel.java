package com.lanvelin.royalvariations.client.render.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * A model whose head follows the look and whose four limbs swing with the walk, the first and last
 * named limb together, the middle two against them.
 */
public class LimbSwingModel<T extends Entity> extends RootModel<T> {
    private final ModelPart head;
    private final ModelPart[] limbs = new ModelPart[4];
    private final float reach;

    protected LimbSwingModel(ModelPart root, float reach, String... limbs) {
        super(root);
        this.head = root.getChild("head");
        for (int i = 0; i < 4; i++) {
            this.limbs[i] = root.getChild(limbs[i]);
        }
        this.reach = reach;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.head.xRot = headPitch * Mth.DEG_TO_RAD;
        float swing = Mth.cos(limbSwing * 0.6662F) * this.reach * limbSwingAmount;
        this.limbs[0].xRot = swing;
        this.limbs[1].xRot = -swing;
        this.limbs[2].xRot = -swing;
        this.limbs[3].xRot = swing;
    }
}
