/*
 * Carries the id of the entity that a detonation timer particle follows, as a codec field named
 * ownerId for commands and data and as a single int on the network. getType ties the option to
 * DETONATION_TIMER, and the timer particle's provider reads getOwnerId to attach the countdown to
 * that entity.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.codec.StreamCodec;

public class DTParticleOption implements ParticleOptions {
	public static final MapCodec<DTParticleOption> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(Codec.INT.fieldOf("ownerId").forGetter(d -> d.ownerId)).apply(instance, DTParticleOption::new));

	private final int ownerId;

	public DTParticleOption(int ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * The writer and reader must stay in step; the id goes out as one raw four-byte int.
	 */
	public static StreamCodec<? super ByteBuf, DTParticleOption> STREAM_CODEC = StreamCodec.of(
			(buf, option) -> buf.writeInt(option.ownerId),
			(buf) -> new DTParticleOption(buf.readInt()));

	@Override
	public ParticleType<DTParticleOption> getType() {
		return RVParticleTypes.DETONATION_TIMER.get();
	}

	public int getOwnerId() {
		return ownerId;
	}

}
