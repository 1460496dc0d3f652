// Stand-in for Minecraft 1.21.1: ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<SentParticles> sentParticles = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
        gameTime++;
        for (Entity entity : getAllEntities()) {
            if (entity.isRemoved()) {
                continue;
            }
            if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled() && !entity.isRemoved()) {
                entity.tick();
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
            }
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(particle, x, y, z, count, xDist, yDist, zDist, speed));
        return 1;
    }

    @Override
    protected void playSeededSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    @Override
    public void broadcastEntityEvent(Entity entity, byte event) {
        entityEvents.add(new EntityEvent(entity, event));
    }

    @Override
    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = super.explode(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public record SentParticles(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record EntityEvent(Entity entity, byte event) {
    }
}
