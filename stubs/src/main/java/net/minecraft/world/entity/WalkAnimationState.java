// Stand-in for Minecraft 1.21.1: WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    /**
     * Always 0 here; Minecraft returns tracked, interpolated values.
     */
    public float speed(float partialTick) { return 0; }
    public float position(float partialTick) { return 0; }
}
