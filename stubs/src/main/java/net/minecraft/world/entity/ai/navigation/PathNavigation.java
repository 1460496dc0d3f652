// Stand-in for Minecraft 1.21.1: PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private Entity target;
    /**
     * Always true here; builds no path.
     */
    public boolean moveTo(Entity entity, double speed) { target = entity; return true; }
    public boolean isDone() { return target == null; }
    public void stop() { target = null; }
}
