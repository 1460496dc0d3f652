/*
 * Supplies the non-client side of the mod proxy, where no local player or level exists, so both
 * lookups return null.
 */
package com.lanvelin.royalvariations.common;

import com.lanvelin.royalvariations.init.RVProxy;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CommonProxy implements RVProxy {
    @Nullable
    @Override
    public Player getPlayer() {
        return null;
    }

    @Nullable
    @Override
    public Level getLevel() {
        return null;
    }
}
