/*
 * Defines and animates a bomb entity model: a cube body on the ground with a fuse attached on top,
 * plus a quarter-second scale-up. Each frame, setupAnim first returns every part to its baked
 * pose. Then, when the entity is a RoyalBomb, it applies the START keyframes driven by that
 * entity's start animation state at the current age.
 */
package com.lanvelin.royalvariations.client.render.model;

import com.lanvelin.royalvariations.common.entities.projectile.RoyalBomb;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class RoyalBombModel<T extends Entity> extends RootModel<T> {
    /**
     * The bomb pops up from half size to full size in its first quarter second.
     */
    private static final AnimationDefinition START = AnimationDefinition.Builder.withLength(0.25F)
            .addAnimation("bomb", new AnimationChannel(AnimationChannel.Targets.SCALE,
                    new Keyframe(0.0F, KeyframeAnimations.scaleVec(0.5F, 0.5F, 0.5F), AnimationChannel.Interpolations.LINEAR),
                    new Keyframe(0.25F, KeyframeAnimations.scaleVec(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.LINEAR)))
            .build();

    public RoyalBombModel(ModelPart root) {
        super(root);
    }

    /**
     * An 8-pixel body on the ground with the fuse as its child, so the fuse follows the start
     * animation; texture 32x32.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();

        // The box runs from y -8 to 0 under a pivot at 24, so it rests on the ground, and scaling
        // about that pivot makes it grow upward from its base.
        PartDefinition bomb = partDefinition.addOrReplaceChild("bomb", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

        // A pivot 8 above the bomb's own pivot puts the fuse's base on the body's top face, so it
        // moves and scales along with the body.
        bomb.addOrReplaceChild("fuse", CubeListBuilder.create().texOffs(0, 16).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -8.0F, 0.0F));

        return LayerDefinition.create(meshDefinition, 32, 32);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // animate adds its keyframe offsets onto the current part values, and all bombs share this
        // model. Without the reset, the scale would compound every frame and carry from one entity
        // to the next.
        this.root().getAllParts().forEach(ModelPart::resetPose);
        // Any other entity drawn with this model keeps the baked pose at full size.
        if (entity instanceof RoyalBomb royalBomb) {
            // START plays only while startAnimationState is started, timed from its start; at
            // 0.125 s the linear keyframes give a scale of 0.75.
            this.animate(royalBomb.startAnimationState, START, ageInTicks);
        }
    }
}
