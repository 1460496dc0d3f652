// Stand-in for Minecraft 1.21.1: MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    protected float strafeForwards;
    protected float strafeRight;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void strafe(float forward, float right) {
        this.strafeForwards = forward;
        this.strafeRight = right;
    }

    public void tick() {
    }
}
