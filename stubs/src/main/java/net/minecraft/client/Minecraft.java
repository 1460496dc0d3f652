// Stand-in for Minecraft 1.21.1: Minecraft.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    public Player player;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    /**
     * No GameConfig and no startup here, unlike the game's constructor.
     */
    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    public EntityModelSet getEntityModels() { return entityModels; }

    public ItemRenderer getItemRenderer() { return itemRenderer; }
}
