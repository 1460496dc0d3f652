package com.lanvelin.royalvariations.client.render.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Builds channels from (seconds, value) pairs with linear steps between them: a rotation turns the
 * part about its x axis by value degrees, a position lifts it by value pixels.
 */
final class Channels {

    static AnimationChannel rotation(float... frames) {
        return channel(AnimationChannel.Targets.ROTATION, frames);
    }

    static AnimationChannel position(float... frames) {
        return channel(AnimationChannel.Targets.POSITION, frames);
    }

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
