// Stand-in for Minecraft 1.21.1: KeyframeAnimations.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale, float[] cache) {
        float seconds = accumulatedTime / 1000.0F;
        if (definition.looping() && definition.lengthInSeconds() > 0) {
            seconds %= definition.lengthInSeconds();
        }
        float elapsed = seconds;
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(bone.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : bone.getValue()) {
                    Keyframe[] frames = channel.keyframes();
                    int current = 0;
                    while (current + 1 < frames.length && frames[current + 1].timestamp() <= elapsed) {
                        current++;
                    }
                    int next = Math.min(frames.length - 1, current + 1);
                    float span = frames[next].timestamp() - frames[current].timestamp();
                    float alpha = span > 0 ? Math.max(0.0F, Math.min(1.0F, (elapsed - frames[current].timestamp()) / span)) : 0.0F;
                    frames[next].interpolation().apply(cache, alpha, frames, current, next, scale);
                    channel.target().apply(part, cache);
                }
            });
        }
    }

    public static float[] posVec(float x, float y, float z) {
        return new float[]{x, -y, z};
    }

    public static float[] degreeVec(float x, float y, float z) {
        float r = (float) Math.PI / 180.0F;
        return new float[]{x * r, y * r, z * r};
    }

    public static float[] scaleVec(double x, double y, double z) {
        return new float[]{(float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0)};
    }
}
