/*
 * Carries one integer, ownerId, as the data of the mark particle. CODEC stores it under the key
 * ownerId for map-based serialization, and STREAM_CODEC writes it as four raw bytes for the
 * network. getType ties each option to the MARK registry entry.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.codec.StreamCodec;

public class MarkParticleOption implements ParticleOptions {
	public static final MapCodec<MarkParticleOption> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(Codec.INT.fieldOf("ownerId").forGetter(d -> d.ownerId)).apply(instance, MarkParticleOption::new));

	private final int ownerId;

	public MarkParticleOption(int ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * Write and read must stay matched in order and width: one int out, one int back in.
	 */
	public static StreamCodec<? super ByteBuf, MarkParticleOption> STREAM_CODEC = StreamCodec.of(
			(buf, option) -> buf.writeInt(option.ownerId),
			(buf) -> new MarkParticleOption(buf.readInt()));

	@Override
	public ParticleType<MarkParticleOption> getType() {
		return RVParticleTypes.MARK.get();
	}

	public int getOwnerId() {
		return ownerId;
	}

}
