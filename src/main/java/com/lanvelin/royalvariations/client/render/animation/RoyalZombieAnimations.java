package com.lanvelin.royalvariations.client.render.animation;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Keyframes for RoyalZombieModel; part names are the ones its createBodyLayer gives.
 */
public class RoyalZombieAnimations {
    /**
     * A slow two-second sway of the cloak and the free arm.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("cloak", Channels.rotation(0.0F, 0.0F, 1.0F, 7.5F, 2.0F, 0.0F))
            .addAnimation("right_arm", Channels.rotation(0.0F, 0.0F, 1.0F, -5.0F, 2.0F, 0.0F))
            .build();

    /**
     * Lowers both arms from the aggressive pose back to rest.
     */
    public static final AnimationDefinition TO_IDLE = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("right_arm", Channels.rotation(0.0F, -30.0F, 0.5F, 0.0F))
            .addAnimation("left_arm", Channels.rotation(0.0F, -30.0F, 0.5F, 0.0F))
            .build();

    /**
     * The crown settles onto the head from 4 pixels above while the head tips back up.
     */
    public static final AnimationDefinition CROWN = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("crown", Channels.position(0.0F, 4.0F, 1.0F, 0.0F))
            .addAnimation("head", Channels.rotation(0.0F, -20.0F, 1.0F, 0.0F))
            .build();

    /**
     * The staff arm swings up and strikes down.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("left_arm", Channels.rotation(0.0F, 0.0F, 0.2F, -110.0F, 0.5F, 0.0F))
            .build();

    /**
     * The staff is raised overhead, held, then lowered.
     */
    public static final AnimationDefinition BLESSING = AnimationDefinition.Builder.withLength(1.5F)
            .addAnimation("left_arm", Channels.rotation(0.0F, 0.0F, 0.5F, -150.0F, 1.0F, -150.0F, 1.5F, 0.0F))
            .build();

    /**
     * A wider stride with the torso leaning forward; one loop is one step of each leg.
     */
    public static final AnimationDefinition AGGRESSIVE = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_leg", Channels.rotation(0.0F, 30.0F, 0.5F, -30.0F, 1.0F, 30.0F))
            .addAnimation("left_leg", Channels.rotation(0.0F, -30.0F, 0.5F, 30.0F, 1.0F, -30.0F))
            .addAnimation("body_main", Channels.rotation(0.0F, 10.0F, 1.0F, 10.0F))
            .build();

    /**
     * The calm gait; one loop is one step of each leg.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("right_leg", Channels.rotation(0.0F, 25.0F, 0.5F, -25.0F, 1.0F, 25.0F))
            .addAnimation("left_leg", Channels.rotation(0.0F, -25.0F, 0.5F, 25.0F, 1.0F, -25.0F))
            .build();
}
