// Stand-in for Minecraft 1.21.1: AnimationState.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private int startTick = -1;
    private long time;
    public void start(int tickCount) { startTick = tickCount; }
    public void startIfStopped(int tickCount) { if (!isStarted()) start(tickCount); }
    public void animateWhen(boolean condition, int tickCount) { if (condition) startIfStopped(tickCount); else startTick = -1; }
    public boolean isStarted() { return startTick >= 0; }
    public void ifStarted(Consumer<AnimationState> action) { if (isStarted()) action.accept(this); }
    /**
     * Time is recomputed, not accumulated as in Minecraft, and set even when stopped.
     */
    public void updateTime(float ageInTicks, float speed) { time = (long) ((ageInTicks - startTick) * 50 * speed); }
    public long getAccumulatedTime() { return time; }
}
