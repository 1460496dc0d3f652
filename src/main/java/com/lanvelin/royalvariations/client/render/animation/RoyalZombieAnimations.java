package com.lanvelin.royalvariations.client.render.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Keyframes for RoyalZombieModel; part names are the ones its createBodyLayer gives.
 */
public class RoyalZombieAnimations {
    /**
     * A slow two-second sway of the cloak and the free arm.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("cloak", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 1.0F, 7.5F, 2.0F, 0.0F))
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 1.0F, -5.0F, 2.0F, 0.0F))
            .build();

    /**
     * Lowers both arms from the aggressive pose back to rest.
     */
    public static final AnimationDefinition TO_IDLE = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -30.0F, 0.5F, 0.0F))
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -30.0F, 0.5F, 0.0F))
            .build();

    /**
     * The crown settles onto the head from 4 pixels above while the head tips back up.
     */
    public static final AnimationDefinition CROWN = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("crown", channel(AnimationChannel.Targets.POSITION, 0.0F, 4.0F, 1.0F, 0.0F))
            .addAnimation("head", channel(AnimationChannel.Targets.ROTATION, 0.0F, -20.0F, 1.0F, 0.0F))
            .build();

    /**
     * The staff arm swings up and strikes down.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 0.2F, -110.0F, 0.5F, 0.0F))
            .build();

    /**
     * The staff is raised overhead, held, then lowered.
     */
    public static final AnimationDefinition BLESSING = AnimationDefinition.Builder.withLength(1.5F)
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 0.5F, -150.0F, 1.0F, -150.0F, 1.5F, 0.0F))
            .build();

    /**
     * A wider stride with the torso leaning forward; one loop is one step of each leg.
     */
    public static final AnimationDefinition AGGRESSIVE = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_leg", channel(AnimationChannel.Targets.ROTATION, 0.0F, 30.0F, 0.5F, -30.0F, 1.0F, 30.0F))
            .addAnimation("left_leg", channel(AnimationChannel.Targets.ROTATION, 0.0F, -30.0F, 0.5F, 30.0F, 1.0F, -30.0F))
            .addAnimation("body_main", channel(AnimationChannel.Targets.ROTATION, 0.0F, 10.0F, 1.0F, 10.0F))
            .build();

    /**
     * The calm gait; one loop is one step of each leg.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_leg", channel(AnimationChannel.Targets.ROTATION, 0.0F, 25.0F, 0.5F, -25.0F, 1.0F, 25.0F))
            .addAnimation("left_leg", channel(AnimationChannel.Targets.ROTATION, 0.0F, -25.0F, 0.5F, 25.0F, 1.0F, -25.0F))
            .build();

    /**
     * Builds a channel from (seconds, value) pairs with linear steps between them: a rotation
     * turns the part about its x axis by value degrees, a position lifts it by value pixels.
     */
    private static AnimationChannel channel(AnimationChannel.Target target, float... frames) {
        Keyframe[] keyframes = new Keyframe[frames.length / 2];
        for (int i = 0; i < keyframes.length; i++) {
            float value = frames[2 * i + 1];
            keyframes[i] = new Keyframe(frames[2 * i], target == AnimationChannel.Targets.ROTATION
                    ? KeyframeAnimations.degreeVec(value, 0.0F, 0.0F) : KeyframeAnimations.posVec(0.0F, value, 0.0F), AnimationChannel.Interpolations.LINEAR);
        }
        return new AnimationChannel(target, keyframes);
    }
}
