/*
 * Holds a splash particle's size and playback speed, serialised by a map codec with the fields
 * size and speed, and by a stream codec as a float followed by an int. getType ties the option to
 * END_SPLASH, and EndSplashParticle's provider reads both getters when it builds the particle.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.codec.StreamCodec;

public class EndSplashParticleOption implements ParticleOptions {
	public static final MapCodec<EndSplashParticleOption> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(Codec.FLOAT.fieldOf("size").forGetter(d -> d.size),
					Codec.INT.fieldOf("speed").forGetter(d -> d.speed)).apply(instance, EndSplashParticleOption::new));

	private final float size;
	private final int speed;

	public EndSplashParticleOption(float size, int speed) {
		this.size = size;
		this.speed = speed;
	}

	/**
	 * The reader must take the float before the int, matching the write order, or both values come
	 * out wrong.
	 */
	public static StreamCodec<? super ByteBuf, EndSplashParticleOption> STREAM_CODEC = StreamCodec.of(
			(buf, option) -> {
				buf.writeFloat(option.size);
				buf.writeInt(option.speed);
			},
			(buf) -> new EndSplashParticleOption(buf.readFloat(), buf.readInt()));

	@Override
	public ParticleType<EndSplashParticleOption> getType() {
		return RVParticleTypes.END_SPLASH.get();
	}

	public float getSize() {
		return size;
	}

	public int getSpeed() {
		return speed;
	}
}
