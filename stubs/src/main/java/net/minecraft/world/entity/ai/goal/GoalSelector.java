// Stand-in for Minecraft 1.21.1: GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal, Boolean> goals = new LinkedHashMap<>();
    /**
     * Priority is ignored here; Minecraft uses it to settle conflicting goals.
     */
    public void addGoal(int priority, Goal goal) { goals.put(goal, false); }
    public void tick(boolean full) {
        if (full) new LinkedHashMap<>(goals).forEach((goal, running) -> {
            if (running ? !goal.canContinueToUse() : goal.canUse()) {
                goals.put(goal, !running);
                if (running) goal.stop();
                else goal.start();
            }
        });
        goals.forEach((goal, running) -> {
            if (running) goal.tick();
        });
    }
}
