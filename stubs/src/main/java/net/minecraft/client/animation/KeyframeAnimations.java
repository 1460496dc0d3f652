// Stand-in for Minecraft 1.21.1: KeyframeAnimations.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale) {
        float seconds = accumulatedTime / 1000.0F, time = definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
        definition.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> {
            for (AnimationChannel channel : channels) {
                Keyframe[] frames = channel.keyframes();
                int i = 0;
                while (i + 1 < frames.length && frames[i + 1].timestamp() <= time) {
                    i++;
                }
                Keyframe from = frames[i], to = frames[Math.min(i + 1, frames.length - 1)];
                // Alpha is not clamped here, so a time before the first keyframe extrapolates,
                // whereas Minecraft clamps alpha to the range 0 to 1.
                float span = to.timestamp() - from.timestamp(), alpha = span > 0 ? (time - from.timestamp()) / span : 0;
                float[] value = new float[3];
                for (int j = 0; j < 3; j++) {
                    value[j] = to.interpolation().apply(from.target()[j], to.target()[j], alpha) * scale;
                }
                channel.target().apply(part, value);
            }
        }));
    }

    public static float[] posVec(float x, float y, float z) { return new float[]{x, -y, z}; }

    public static float[] degreeVec(float x, float y, float z) {
        return new float[]{(float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)};
    }

    public static float[] scaleVec(double x, double y, double z) { return new float[]{(float) x - 1, (float) y - 1, (float) z - 1}; }
}
