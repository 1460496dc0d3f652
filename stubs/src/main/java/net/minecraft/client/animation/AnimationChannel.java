// Stand-in for Minecraft 1.21.1: AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, float[] value);
    }

    public interface Interpolation {
        float[] apply(float[] dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
    }

    public static class Targets {
        public static final Target POSITION = ModelPart::offsetPos;
        public static final Target ROTATION = ModelPart::offsetRotation;
        public static final Target SCALE = ModelPart::offsetScale;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (dest, alpha, keyframes, current, next, scale) -> {
            float[] a = keyframes[current].target();
            float[] b = keyframes[next].target();
            for (int i = 0; i < 3; i++) {
                dest[i] = (a[i] + (b[i] - a[i]) * alpha) * scale;
            }
            return dest;
        };
    }
}
