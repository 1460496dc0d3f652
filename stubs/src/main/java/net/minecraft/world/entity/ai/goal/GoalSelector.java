// Stand-in for Minecraft 1.21.1: GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public void tick() {
        List<WrappedGoal> goals = new ArrayList<>(availableGoals);
        for (WrappedGoal wrapped : goals) {
            if (wrapped.isRunning() && !wrapped.getGoal().canContinueToUse()) {
                wrapped.stop();
            }
        }
        lockedFlags.values().removeIf(wrapped -> !wrapped.isRunning());
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.isRunning() && canReplaceAll(wrapped) && wrapped.getGoal().canUse()) {
                for (Goal.Flag flag : wrapped.getGoal().getFlags()) {
                    WrappedGoal old = lockedFlags.get(flag);
                    if (old != null) {
                        old.stop();
                    }
                    lockedFlags.put(flag, wrapped);
                }
                wrapped.start();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.isRunning()) {
                wrapped.getGoal().tick();
            }
        }
    }

    private boolean canReplaceAll(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.getGoal().getFlags()) {
            WrappedGoal old = lockedFlags.get(flag);
            if (old != null && old.isRunning() && !old.canBeReplacedBy(wrapped)) {
                return false;
            }
        }
        return true;
    }
}
