/*
 * Declares the mod's particle types in a deferred register under the royalvariations namespace,
 * each reached through its holder's get() once registration has run. Ten types carry no data and
 * use SimpleParticleType. Five carry an option object and are anonymous ParticleType subclasses
 * that return that option class's CODEC and STREAM_CODEC, so the option's fields can be saved and
 * sent to clients. MarkParticleOption and RoyalExplosionParticleOption return these holders from
 * getType, so both sides must name the same entry.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVParticleTypes {
	/**
	 * Each register call below only records a name and a supplier; the supplier runs when the
	 * register is processed, so a holder must not be dereferenced before then.
	 */
	public static DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
				DeferredRegister.create(Registries.PARTICLE_TYPE, "royalvariations");

	/**
	 * The false passed to the constructor leaves overrideLimiter off, so the client's particle
	 * setting and distance check still apply to these particles.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AURA_OF_PROTECTION = PARTICLE_TYPES.register("aura_of_protection", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SHINE = PARTICLE_TYPES.register("shine", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPARKLE = PARTICLE_TYPES.register("sparkle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GOLDEN_TRAIL = PARTICLE_TYPES.register("golden_trail", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DAZED_STAR = PARTICLE_TYPES.register("dazed_star", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SCRAPS_NET = PARTICLE_TYPES.register("scraps_net", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HOLY = PARTICLE_TYPES.register("holy", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ROYAL_SPIRIT = PARTICLE_TYPES.register("royal_spirit", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ROYAL_ARROW_TRACE = PARTICLE_TYPES.register("royal_arrow_trace", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> END_POOF = PARTICLE_TYPES.register("end_poof", () -> new SimpleParticleType(false));

	/**
	 * The anonymous subclass is needed because ParticleType leaves codec and streamCodec abstract;
	 * each typed entry must return its own option's codecs so that serialized data decodes back
	 * into the right class.
	 */
	public static final DeferredHolder<ParticleType<?>, ParticleType<MarkParticleOption>> MARK =
				PARTICLE_TYPES.register("mark", () -> new ParticleType<MarkParticleOption>(false) {
		@Override
		public MapCodec<MarkParticleOption> codec() {
			return MarkParticleOption.CODEC;
		}

		// The option's STREAM_CODEC is typed for any ByteBuf; it fits this wildcard return because
		// RegistryFriendlyByteBuf is a ByteBuf subclass.
		@Override
		public StreamCodec<? super RegistryFriendlyByteBuf, MarkParticleOption> streamCodec() {
			return MarkParticleOption.STREAM_CODEC;
		}
	});

	/**
	 * Same pattern as MARK, with the codecs taken from DTParticleOption.
	 */
	public static final DeferredHolder<ParticleType<?>, ParticleType<DTParticleOption>> DETONATION_TIMER =
				PARTICLE_TYPES.register("detonation_timer", () -> new ParticleType<DTParticleOption>(false) {
		@Override
		public MapCodec<DTParticleOption> codec() {
			return DTParticleOption.CODEC;
		}

		@Override
		public StreamCodec<? super RegistryFriendlyByteBuf, DTParticleOption> streamCodec() {
			return DTParticleOption.STREAM_CODEC;
		}
	});

	/**
	 * Same pattern, with the codecs taken from RoyalGlowParticleOption, which
	 * RoyalGlowParticle.Provider reads for color, speed and size.
	 */
	public static final DeferredHolder<ParticleType<?>, ParticleType<RoyalGlowParticleOption>> ROYAL_GLOW =
				PARTICLE_TYPES.register("royal_glow", () -> new ParticleType<RoyalGlowParticleOption>(false) {
		@Override
		public MapCodec<RoyalGlowParticleOption> codec() {
			return RoyalGlowParticleOption.CODEC;
		}

		@Override
		public StreamCodec<? super RegistryFriendlyByteBuf, RoyalGlowParticleOption> streamCodec() {
			return RoyalGlowParticleOption.STREAM_CODEC;
		}
	});

	public static final DeferredHolder<ParticleType<?>, ParticleType<EndSplashParticleOption>> END_SPLASH =
				PARTICLE_TYPES.register("end_splash", () -> new ParticleType<EndSplashParticleOption>(false) {
		@Override
		public MapCodec<EndSplashParticleOption> codec() {
			return EndSplashParticleOption.CODEC;
		}

		@Override
		public StreamCodec<? super RegistryFriendlyByteBuf, EndSplashParticleOption> streamCodec() {
			return EndSplashParticleOption.STREAM_CODEC;
		}
	});

	/**
	 * Same pattern, with the codecs taken from RoyalExplosionParticleOption; its getType returns
	 * this holder, and the string form of that option prints this entry's key.
	 */
	public static final DeferredHolder<ParticleType<?>, ParticleType<RoyalExplosionParticleOption>> ROYAL_EXPLOSION =
				PARTICLE_TYPES.register("royal_explosion", () -> new ParticleType<RoyalExplosionParticleOption>(false) {
					@Override
					public MapCodec<RoyalExplosionParticleOption> codec() {
						return RoyalExplosionParticleOption.CODEC;
					}

					@Override
					public StreamCodec<? super RegistryFriendlyByteBuf, RoyalExplosionParticleOption> streamCodec() {
						return RoyalExplosionParticleOption.STREAM_CODEC;
					}
				});
}
