/*
 * Carries one float, size, that sets how large a royal explosion particle is drawn. CODEC stores
 * it as the field size, and STREAM_CODEC sends it as a raw four-byte float.
 * RoyalExplosionParticle.Provider reads it back through getSize.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class RoyalExplosionParticleOption implements ParticleOptions {
	public static final MapCodec<RoyalExplosionParticleOption> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(Codec.FLOAT.fieldOf("size").forGetter(d -> d.size)).apply(instance, RoyalExplosionParticleOption::new));

	private final float size;

	public RoyalExplosionParticleOption(float size) {
		this.size = size;
	}

	/**
	 * One float written, one float read; changing either side alone would misalign the stream.
	 */
	public static StreamCodec<? super ByteBuf, RoyalExplosionParticleOption> STREAM_CODEC = StreamCodec.of(
			(buf, option) -> buf.writeFloat(option.size),
			(buf) -> new RoyalExplosionParticleOption(buf.readFloat()));

    /**
     * Writes the same single float as STREAM_CODEC, so both give identical bytes for a given
     * option.
     */
    public void writeToNetwork(FriendlyByteBuf buf) {
		buf.writeFloat(this.size);
    }

    public String writeToString() {
        // Produces the registry key and then the size to two decimals; for example, size 1.5 gives
        // "royalvariations:royal_explosion 1.50". Locale.ROOT keeps the decimal point a dot in any
        // locale.
        return String.format(Locale.ROOT, "%s %.2f", BuiltInRegistries.PARTICLE_TYPE.getKey(this.getType()),size);
    }

	@Override
	public ParticleType<RoyalExplosionParticleOption> getType() {
		return RVParticleTypes.ROYAL_EXPLOSION.get();
	}

	public float getSize() {
		return size;
	}
}
