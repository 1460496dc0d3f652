// Stand-in for Minecraft 1.21.1: AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, float[] value);
    }

    public interface Interpolation {
        float apply(float from, float to, float alpha);
    }

    public static class Targets {
        public static final Target POSITION = ModelPart::offsetPos, ROTATION = ModelPart::offsetRotation, SCALE = ModelPart::offsetScale;
    }

    /**
     * Only LINEAR exists here; Minecraft also provides CATMULLROM.
     */
    public static class Interpolations {
        public static final Interpolation LINEAR = (from, to, alpha) -> from + (to - from) * alpha;
    }
}
