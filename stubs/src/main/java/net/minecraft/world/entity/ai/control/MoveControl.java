// Stand-in for Minecraft 1.21.1: MoveControl.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
    public void strafe(float forward, float right) { }
}
