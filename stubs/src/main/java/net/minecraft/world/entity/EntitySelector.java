// Stand-in for Minecraft 1.21.1: EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;

public final class EntitySelector {
    public static final Predicate<Entity> NO_CREATIVE_OR_SPECTATOR = e -> !(e instanceof Player player && (player.isSpectator() || player.isCreative()));
}
