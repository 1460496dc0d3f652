/*
 * Builds and poses the client-side model of the royal skeleton. createBodyLayer defines a tree of
 * named parts on a 128x128 texture: legs under "main", and body, head, arms, bow, arrow, string
 * and ribs under "body_main". The constructor takes the baked root of that layer and fetches the
 * same names back. Each frame setupAnim resets every part, turns the head, and plays keyframe
 * animations chosen by the entity's animation states. The legs then swing either procedurally or
 * through the walk animation.
 */
package com.lanvelin.royalvariations.client.render.model;

import com.lanvelin.royalvariations.client.render.animation.RoyalSkeletonAnimations;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalSkeleton;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * The type bound allows any entity, but setupAnim poses parts only for a RoyalSkeleton; any other
 * entity is drawn in the reset pose.
 */
public class RoyalSkeletonModel<T extends Entity> extends HierarchicalModel<T> {

    /**
     * The baked root returned by root(); HierarchicalModel renders from it and resolves animation
     * targets through it.
     */
    private final ModelPart root;
    private final ModelPart main;
    /**
     * Both leg fields are written directly in setupAnim while the skeleton is aggressive.
     */
    private final ModelPart right_leg;
    private final ModelPart left_leg;
    private final ModelPart body_main;
    private final ModelPart body;
    /**
     * Pivot that takes head yaw and pitch, so head and crown turn together.
     */
    private final ModelPart mainhead;
    private final ModelPart head;
    private final ModelPart crown;
    private final ModelPart left_arm;
    private final ModelPart right_arm;
    private final ModelPart bow;
    /**
     * Its visibility is toggled each frame in setupAnim.
     */
    private final ModelPart arrow;
    private final ModelPart bowstring;
    private final ModelPart rib_1;
    private final ModelPart rib_2;

    /**
     * Each lookup follows the parent chain built in createBodyLayer, e.g. arrow is reached through
     * right_arm, then bow, then arrow. Renaming or moving a part there without changing the path
     * here means getChild cannot find it.
     */
    public RoyalSkeletonModel(final ModelPart root) {
        this.root = root;
        this.main = root.getChild("main");
        this.right_leg = main.getChild("right_leg");
        this.left_leg = main.getChild("left_leg");
        this.body_main = root.getChild("body_main");
        this.body = body_main.getChild("body");
        this.mainhead = body_main.getChild("mainhead");
        this.head = mainhead.getChild("head");
        this.crown = head.getChild("crown");
        this.left_arm = body_main.getChild("left_arm");
        this.right_arm = body_main.getChild("right_arm");
        this.bow = right_arm.getChild("bow");
        this.arrow = bow.getChild("arrow");
        this.bowstring = bow.getChild("bowstring");
        this.rib_1 = bow.getChild("rib_1");
        this.rib_2 = bow.getChild("rib_2");
    }

    /**
     * Offsets of each child are relative to its parent's pivot, so moving a group part moves its
     * whole subtree.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();

        // Holds no cubes and serves only as the pivot for both legs, which therefore sit at y = 6
        // + 6 = 12.
        PartDefinition main = partDefinition.addOrReplaceChild("main", CubeListBuilder.create(), PartPose.offset(0.0F, 6.0F, 0.0F));

        // A 2x12x2 bone, a zero-width strip drawn from one side, and a 1-unit cap above the pivot;
        // the left leg reuses the same texture offsets.
        main.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(8, 64).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(24, 64).addBox(0.0F, 8.0F, 1.0F, 0.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(60, 45).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 6.0F, 0.0F));

        // mirror() flips the shared UVs for the left side, and each mirror(false) stops the flip
        // leaking into the next cube. The extra 2x8x2 cube inflated by 0.1 wraps over the bone on
        // this leg only.
        main.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(8, 64).mirror().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
                .texOffs(70, 37).addBox(-1.0F, 1.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.1F))
                .texOffs(60, 45).mirror().addBox(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
                .texOffs(24, 64).mirror().addBox(0.0F, 8.0F, 1.0F, 0.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(2.0F, 6.0F, 0.0F));

        // Second group, so torso, head and arms move together independently of the legs.
        PartDefinition body_main = partDefinition.addOrReplaceChild("body_main", CubeListBuilder.create(), PartPose.offset(0.0F, 8.9F, 0.0F));

        PartDefinition body = body_main.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(-1.0355F, 0.6541F, -0.1601F));

        // This and the next three parts are 8x3 planes of zero depth sharing one texture region,
        // each rolled about -0.6 rad on z.
        body.addOrReplaceChild("Body_r5_r1", CubeListBuilder.create().texOffs(44, 25).addBox(1.0F, -1.6F, -1.2F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.2F, 4.6F, 0.0394F, -0.0568F, -0.6023F));

        body.addOrReplaceChild("Body_r6_r1", CubeListBuilder.create().texOffs(44, 25).addBox(-4.0F, -1.5F, 0.0F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0384F, -0.7498F, 3.7001F, -1.5314F, -0.0568F, -0.6023F));

        body.addOrReplaceChild("Body_r5_r2", CubeListBuilder.create().texOffs(44, 25).addBox(-4.0F, -1.5F, 0.1F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5384F, -2.3187F, 3.3147F, -1.5314F, -0.0568F, -0.6023F));

        body.addOrReplaceChild("Body_r4_r1", CubeListBuilder.create().texOffs(44, 25).addBox(1.0F, -1.6F, -1.2F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 0.6311F, 4.2146F, 0.0394F, -0.0568F, -0.6023F));

        body.addOrReplaceChild("Body_r3_r1", CubeListBuilder.create().texOffs(62, 9).addBox(-4.0F, -1.6F, -1.9F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 1.0272F, 4.1589F, 0.0394F, -0.0568F, -0.6023F));

        // Several cubes cover the same region with inflations from 0 to 0.25 so overlay layers
        // render outside one another. Traced to body_main, the top edge lies at 0.6541 + 13.3081 -
        // 23.7, about -9.74.
        body.addOrReplaceChild("Body_r3_r2", CubeListBuilder.create().texOffs(70, 25).addBox(-3.1F, -22.7F, -3.6F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.2F))
                .texOffs(52, 48).addBox(-4.1F, -23.7F, -3.6F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.25F))
                .texOffs(28, 48).addBox(-4.1F, -23.7F, -3.6F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.15F))
                .texOffs(52, 55).addBox(-4.1F, -14.2F, -3.6F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.1F))
                .texOffs(32, 72).addBox(-3.1F, -14.2F, -3.6F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.15F))
                .texOffs(38, 0).addBox(-4.1F, -23.7F, -3.6F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.2F, 13.3081F, 1.6858F, 0.0F, 0.0F, 0.0F));

        body.addOrReplaceChild("Body_r5_r3", CubeListBuilder.create().texOffs(44, 16).addBox(-3.0622F, -0.1068F, -4.0093F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.3259F, -10.7218F, 0.5266F, 0.0343F, -0.0209F, -0.1393F));

        body.addOrReplaceChild("Body_r4_r2", CubeListBuilder.create().texOffs(0, 19).addBox(-8.0F, 0.097F, -0.5142F, 14.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, -10.392F, 1.7864F, 0.0873F, 0.0F, 0.0F));

        // Head pivot at -11.3 from body_main; rotations set in animateHeadLookTarget turn around
        // this point.
        PartDefinition mainhead = body_main.addOrReplaceChild("mainhead", CubeListBuilder.create(), PartPose.offset(0.0F, -11.3F, 0.0F));

        PartDefinition head = mainhead.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(-0.001F, 0.0937F, -0.1091F));

        // The large offset and box origin nearly cancel: -11.3 + 0.0937 + 24.572 - 31.3721 puts
        // the cube top near -18.0 from body_main, with its bottom 8 units lower at about -10.0.
        head.addOrReplaceChild("head_r1_r1", CubeListBuilder.create().texOffs(0, 28).addBox(-4.0032F, -31.3721F, -5.5995F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0053F, 24.572F, 1.6006F, 0.0F, -0.0033F, 0.0001F));

        // The crown pivot is pitched by -0.1396 and its cube part by +0.1396. The x-axis pitches
        // cancel, while the tilt still shifts where the child offset lands.
        PartDefinition crown = head.addOrReplaceChild("crown", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0063F, -8.6452F, 0.4039F, -0.1396F, -0.0033F, 0.0001F));

        // The -0.4 deformation shrinks the 5x4x5 crown cube on every side.
        crown.addOrReplaceChild("head_r2_r1", CubeListBuilder.create().texOffs(62, 0).addBox(-4.0032F, -35.9721F, -2.5995F, 5.0F, 4.0F, 5.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(1.5032F, 32.7278F, 4.4257F, 0.1396F, 0.0F, 0.0F));

        // Arm cubes hang from a child part whose offset and box origin combine to place them
        // beside the torso.
        PartDefinition left_arm = body_main.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(4.9918F, -7.6007F, 0.0291F));

        left_arm.addOrReplaceChild("LeftArm_r2_r1", CubeListBuilder.create().texOffs(72, 14).addBox(4.0521F, -22.9258F, -2.6F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.2F))
                .texOffs(24, 72).addBox(4.0521F, -19.1258F, -2.6F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.05F))
                .texOffs(0, 64).mirror().addBox(4.0521F, -22.9258F, -2.6F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.4135F, 22.0056F, 1.8932F, 0.0251F, -0.0293F, -0.1614F));

        // Parent of the bow subtree, so the bow, arrow and ribs follow every right-arm rotation.
        PartDefinition right_arm = body_main.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.9045F, -8.4992F, -0.135F, -0.0799F, 0.0398F, 0.0152F));

        right_arm.addOrReplaceChild("RightArm_r3_r1", CubeListBuilder.create().texOffs(64, 70).addBox(-6.5713F, -18.6178F, -2.8396F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F))
                .texOffs(38, 16).addBox(-6.5713F, -20.0178F, -2.3396F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(70, 31).addBox(-6.5713F, -23.0178F, -2.8396F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(16, 64).addBox(-6.0713F, -22.5178F, -2.3396F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.2F))
                .texOffs(16, 74).addBox(-6.0713F, -15.0178F, -2.3396F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.05F))
                .texOffs(0, 64).addBox(-6.0713F, -22.7178F, -2.3396F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4399F, 22.361F, 2.1535F, 0.0312F, -0.0237F, 0.2425F));

        // The grip cube lives on the bow part itself, and the string, arrow and ribs are
        // positioned around it.
        PartDefinition bow = right_arm.addOrReplaceChild("bow", CubeListBuilder.create().texOffs(64, 62).addBox(-0.5F, -1.0F, -2.9F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.9955F, 11.1432F, -0.5861F, 0.0175F, 0.0F, 0.2269F));

        // A zero-width 15x5 plane; its child repeats it turned 1.5708 rad (90 degrees) about y,
        // forming a cross that reads from two sides.
        PartDefinition arrow = bow.addOrReplaceChild("arrow", CubeListBuilder.create().texOffs(60, 25).addBox(0.0F, -7.0F, -2.5F, 0.0F, 15.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.0F, -0.2F));

        arrow.addOrReplaceChild("RightArm_r4_r1", CubeListBuilder.create().texOffs(60, 25).addBox(0.0F, -7.0F, -2.5F, 0.0F, 15.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        // Runs 18 units along z between the rib tips, thinned by -0.2.
        bow.addOrReplaceChild("bowstring", CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, -0.5F, -9.0F, 1.0F, 1.0F, 18.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, -6.9F, 0.1F));

        // The two ribs are the bow limbs. Their children are pitched -0.7854 and +0.7854 rad (45
        // degrees each way), so they splay apart from the grip.
        PartDefinition rib_1 = bow.addOrReplaceChild("rib_1", CubeListBuilder.create(), PartPose.offset(-0.1F, -0.155F, -2.5726F));

        rib_1.addOrReplaceChild("RightArm_r4_r2", CubeListBuilder.create().texOffs(44, 72).addBox(-0.3F, -1.2F, -10.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(32, 28).addBox(0.2F, -2.2F, -13.0F, 0.0F, 6.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(28, 62).addBox(-0.3F, -1.2F, -7.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1F, -0.1F, -0.5F, -0.7854F, 0.0F, 0.0F));

        PartDefinition rib_2 = bow.addOrReplaceChild("rib_2", CubeListBuilder.create(), PartPose.offset(0.0F, -0.105F, 2.7274F));

        rib_2.addOrReplaceChild("RightArm_r5_r1", CubeListBuilder.create().texOffs(52, 72).addBox(-0.5F, -1.45F, 7.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(0, 44).addBox(0.0F, -2.45F, -0.5F, 0.0F, 6.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(46, 62).addBox(-0.5F, -1.45F, -0.5F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.3F, 0.5F, 0.7854F, 0.0F, 0.0F));

        // Must match the size of the texture these UV offsets were laid out on.
        return LayerDefinition.create(meshDefinition, 128, 128);
    }

    @Override
    public void setupAnim(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // Keyframe animations add onto the current pose, and several parts are assigned below.
        // Without this reset, offsets from earlier frames would pile up.
        root().getAllParts().forEach(ModelPart::resetPose);

        if(entity instanceof RoyalSkeleton skeleton) {
            // A dying skeleton keeps its animated head pose instead of tracking the look target.
            if(!skeleton.isDeadOrDying()) animateHeadLookTarget(netHeadYaw, headPitch);

            // Each call applies only if its state is started, so several animations can stack in
            // this order.
            animate(skeleton.idleAnimationState, RoyalSkeletonAnimations.IDLE, ageInTicks);
            animate(skeleton.toIdleAnimationState, RoyalSkeletonAnimations.TO_IDLE, ageInTicks);
            animate(skeleton.prepareAnimationState, RoyalSkeletonAnimations.PREPARE, ageInTicks);
            animate(skeleton.aggressionAnimationState, RoyalSkeletonAnimations.AGGRESSION, ageInTicks);
            animate(skeleton.standDownAnimationState, RoyalSkeletonAnimations.STAND_DOWN, ageInTicks);
            animate(skeleton.crownAnimationState, RoyalSkeletonAnimations.CROWN, ageInTicks);

            // While aggressive, swing the legs directly, damped by speed when fall-flying
            if(skeleton.isAggressive()) {
                // Counts as fall-flying only after more than 4 ticks.
                boolean isFallFlying = skeleton.getFallFlyingTicks() > 4;
                // A divisor of 1 leaves the leg swing unchanged.
                float swingDivisor = 1.0F;

                if(isFallFlying) {
                    // The divisor is (speed squared / 0.2) cubed. For lengthSqr 0.4: 0.4 / 0.2 =
                    // 2, then 2 * 2 * 2 = 8, so the swing drops to one eighth.
                    swingDivisor = (float) skeleton.getDeltaMovement().lengthSqr();
                    swingDivisor /= .2f;
                    swingDivisor *= swingDivisor * swingDivisor;
                }

                // Slow movement, e.g. lengthSqr 0.1 giving 0.125, would enlarge the swing, so the
                // divisor is held at 1 or more.
                if(swingDivisor < 1.0F) swingDivisor = 1.0F;

                // Swing amplitude is 1.4 rad times limbSwingAmount. This overwrites whatever xRot
                // the keyframes gave the legs. When not aggressive, the WALK animation drives the
                // legs instead, at speed 2.5 and scale 20.
                this.right_leg.xRot = Mth.cos(limbSwing * .6662F) * 1.4F * limbSwingAmount / swingDivisor;
                // Adding pi puts the left leg half a cycle behind, so the legs alternate.
                this.left_leg.xRot = Mth.cos(limbSwing * .6662F + (float)Math.PI) * 1.4F * limbSwingAmount / swingDivisor;
            } else animateWalk(RoyalSkeletonAnimations.WALK, limbSwing, limbSwingAmount, 2.5f, 20f);

            // Hiding the arrow part also hides its crossed child, because children render only
            // through a visible parent.
            arrow.visible = !skeleton.isCurrentAnimation(RoyalSkeleton.IDLE);
        }
    }

    /**
     * Angles arrive in degrees and ModelPart rotations are in radians.
     */
    private void animateHeadLookTarget(final float netHeadYaw, final float headPitch) {
        mainhead.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        mainhead.xRot = headPitch * Mth.DEG_TO_RAD;
    }

    /**
     * HierarchicalModel uses this root to draw the model and to find animated parts by name.
     */
    @Override
    public ModelPart root() {
        return root;
    }
}
