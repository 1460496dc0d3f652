package com.lanvelin.royalvariations.client.render.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Keyframes for RoyalSkeletonModel; part names are the ones its createBodyLayer gives.
 */
public class RoyalSkeletonAnimations {
    /**
     * A slow two-second sway of the bow arm.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 1.0F, -5.0F, 2.0F, 0.0F))
            .build();

    /**
     * Lowers both arms from the aiming pose back to rest.
     */
    public static final AnimationDefinition TO_IDLE = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -90.0F, 0.5F, 0.0F))
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -90.0F, 0.5F, 0.0F))
            .build();

    /**
     * Raises the bow and the drawing hand to aim ahead.
     */
    public static final AnimationDefinition PREPARE = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 0.5F, -90.0F))
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 0.0F, 0.5F, -90.0F))
            .build();

    /**
     * Holds the aim while the string is drawn back and let go once a second.
     */
    public static final AnimationDefinition AGGRESSION = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -90.0F, 1.0F, -90.0F))
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -90.0F, 1.0F, -90.0F))
            .addAnimation("bowstring", channel(AnimationChannel.Targets.POSITION, 0.0F, 0.0F, 0.8F, 2.0F, 1.0F, 0.0F))
            .build();

    /**
     * Lowers the bow slowly, first to half height, then to rest.
     */
    public static final AnimationDefinition STAND_DOWN = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("right_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -90.0F, 0.5F, -45.0F, 1.0F, 0.0F))
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, -90.0F, 0.5F, 0.0F))
            .build();

    /**
     * The crown settles onto the head from 4 pixels above while the head tips back up.
     */
    public static final AnimationDefinition CROWN = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("crown", channel(AnimationChannel.Targets.POSITION, 0.0F, 4.0F, 1.0F, 0.0F))
            .addAnimation("head", channel(AnimationChannel.Targets.ROTATION, 0.0F, -20.0F, 1.0F, 0.0F))
            .build();

    /**
     * One loop is one step of each leg, the free arm swinging against the legs.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_leg", channel(AnimationChannel.Targets.ROTATION, 0.0F, 25.0F, 0.5F, -25.0F, 1.0F, 25.0F))
            .addAnimation("left_leg", channel(AnimationChannel.Targets.ROTATION, 0.0F, -25.0F, 0.5F, 25.0F, 1.0F, -25.0F))
            .addAnimation("left_arm", channel(AnimationChannel.Targets.ROTATION, 0.0F, 15.0F, 0.5F, -15.0F, 1.0F, 15.0F))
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
