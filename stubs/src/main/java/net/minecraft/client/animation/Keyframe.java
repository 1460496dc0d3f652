// Stand-in for Minecraft 1.21.1: Keyframe (vectors are float[3]).
package net.minecraft.client.animation;

public record Keyframe(float timestamp, float[] target, AnimationChannel.Interpolation interpolation) {
}
