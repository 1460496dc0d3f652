package com.lanvelin.royalvariations.client;

import com.lanvelin.royalvariations.init.RVProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Proxy used on the physical client; both lookups read the client's own player and level, which
 * are null while no world is open.
 */
public class ClientProxy implements RVProxy {
    @Nullable
    @Override
    public Player getPlayer() {
        return Minecraft.getInstance().player;
    }

    @Nullable
    @Override
    public Level getLevel() {
        return Minecraft.getInstance().level;
    }
}
