// Stand-in for Minecraft 1.21.1: ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level {
    public final List<SentParticles> sentParticles = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
    public ServerLevel getLevel() { return this; }
    public void tick() {
        for (Entity entity : getAllEntities()) if (!entity.isRemoved() && !NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) entity.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
    /**
     * Only recorded in sentParticles, not sent to players as in Minecraft; spread and speed are
     * dropped.
     */
    public void sendParticles(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { sentParticles.add(new SentParticles(particle, x, y, z, count)); }
    /**
     * Only recorded, not sent; the excepted player, source, volume and pitch are dropped.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(new PlayedSound(sound, x, y, z)); }
    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(new EntityEvent(entity, event)); }
    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = super.explode(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }
    public record SentParticles(ParticleOptions particle, double x, double y, double z, int count) { }
    public record PlayedSound(SoundEvent sound, double x, double y, double z) { }
    public record EntityEvent(Entity entity, byte event) { }
}
