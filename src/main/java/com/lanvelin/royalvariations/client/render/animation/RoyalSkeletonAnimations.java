package com.lanvelin.royalvariations.client.render.animation;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for RoyalSkeletonModel; part names are the ones its createBodyLayer gives.
 */
public class RoyalSkeletonAnimations {
    /**
     * A slow two-second sway of the bow arm.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("right_arm", Channels.rotation(0.0F, 0.0F, 1.0F, -5.0F, 2.0F, 0.0F))
            .build();

    /**
     * Lowers both arms from the aiming pose back to rest.
     */
    public static final AnimationDefinition TO_IDLE = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("right_arm", Channels.rotation(0.0F, -90.0F, 0.5F, 0.0F))
            .addAnimation("left_arm", Channels.rotation(0.0F, -90.0F, 0.5F, 0.0F))
            .build();

    /**
     * Raises the bow and the drawing hand to aim ahead.
     */
    public static final AnimationDefinition PREPARE = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("right_arm", Channels.rotation(0.0F, 0.0F, 0.5F, -90.0F))
            .addAnimation("left_arm", Channels.rotation(0.0F, 0.0F, 0.5F, -90.0F))
            .build();

    /**
     * Holds the aim while the string is drawn back and let go once a second.
     */
    public static final AnimationDefinition AGGRESSION = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_arm", Channels.rotation(0.0F, -90.0F, 1.0F, -90.0F))
            .addAnimation("left_arm", Channels.rotation(0.0F, -90.0F, 1.0F, -90.0F))
            .addAnimation("bowstring", Channels.position(0.0F, 0.0F, 0.8F, 2.0F, 1.0F, 0.0F))
            .build();

    /**
     * Lowers the bow slowly, first to half height, then to rest.
     */
    public static final AnimationDefinition STAND_DOWN = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("right_arm", Channels.rotation(0.0F, -90.0F, 0.5F, -45.0F, 1.0F, 0.0F))
            .addAnimation("left_arm", Channels.rotation(0.0F, -90.0F, 0.5F, 0.0F))
            .build();

    /**
     * The crown settles as on the royal zombie.
     */
    public static final AnimationDefinition CROWN = RoyalZombieAnimations.CROWN;

    /**
     * One loop is one step of each leg, the free arm swinging against the legs.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_leg", Channels.rotation(0.0F, 25.0F, 0.5F, -25.0F, 1.0F, 25.0F))
            .addAnimation("left_leg", Channels.rotation(0.0F, -25.0F, 0.5F, 25.0F, 1.0F, -25.0F))
            .addAnimation("left_arm", Channels.rotation(0.0F, 15.0F, 0.5F, -15.0F, 1.0F, 15.0F))
            .build();
}
