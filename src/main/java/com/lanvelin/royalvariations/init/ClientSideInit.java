/*
 * Registers particle providers on the client, pairing each of the mod's particle types with the
 * factory that builds its particles. The registration only happens once init has been called with
 * the mod event bus, which adds setupParticles as a listener. When the game then fires the
 * provider event, setupParticles binds every particle type to its Provider through a sprite set.
 */
package com.lanvelin.royalvariations.init;

import com.lanvelin.royalvariations.client.particles.AuraOfProtectionParticle;
import com.lanvelin.royalvariations.client.particles.DazedStarParticle;
import com.lanvelin.royalvariations.client.particles.DetonationTimerParticle;
import com.lanvelin.royalvariations.client.particles.EndPoofParticle;
import com.lanvelin.royalvariations.client.particles.EndSplashParticle;
import com.lanvelin.royalvariations.client.particles.GoldenTrailParticle;
import com.lanvelin.royalvariations.client.particles.HolyParticle;
import com.lanvelin.royalvariations.client.particles.MarkParticle;
import com.lanvelin.royalvariations.client.particles.RATraceParticle;
import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.client.particles.RoyalExplosionParticle;
import com.lanvelin.royalvariations.client.particles.RoyalGlowParticle;
import com.lanvelin.royalvariations.client.particles.RoyalSpiritParticle;
import com.lanvelin.royalvariations.client.particles.ScrapsNetParticle;
import com.lanvelin.royalvariations.client.particles.ShineParticle;
import com.lanvelin.royalvariations.client.particles.SparkleParticle;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Client-side implementation of SidedInit whose only job is to hook particle provider registration
 * onto the mod bus.
 */
public class ClientSideInit extends SidedInit{

    @Override
    public void init(IEventBus modEventBus) {
        // The event type is taken from setupParticles' parameter, and the method reference is
        // bound to this instance.
        modEventBus.addListener(this::setupParticles);
    }


    /**
     * registerSpriteSet hands each Provider the sprite set loaded for its particle type, so a
     * provider can choose textures from it; every type listed must already be registered when the
     * event fires for the get calls to resolve.
     */
    public void setupParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(RVParticleTypes.AURA_OF_PROTECTION.get(), AuraOfProtectionParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.SHINE.get(), ShineParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.SPARKLE.get(), SparkleParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.GOLDEN_TRAIL.get(), GoldenTrailParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.DAZED_STAR.get(), DazedStarParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.SCRAPS_NET.get(), ScrapsNetParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.HOLY.get(), HolyParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.ROYAL_SPIRIT.get(), RoyalSpiritParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.ROYAL_GLOW.get(), RoyalGlowParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.END_SPLASH.get(), EndSplashParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.ROYAL_ARROW_TRACE.get(), RATraceParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.END_POOF.get(), EndPoofParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.ROYAL_EXPLOSION.get(), RoyalExplosionParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.MARK.get(), MarkParticle.Provider::new);
        event.registerSpriteSet(RVParticleTypes.DETONATION_TIMER.get(), DetonationTimerParticle.Provider::new);
    }
}
