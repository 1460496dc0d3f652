/*
 * Carries a glow particle's colour, size and speed. The map codec names the fields r, g, b, size
 * and speed for command and data use, and the stream codec writes the same values in that order as
 * four floats and an int. getType binds the option to ROYAL_GLOW, and the getters let the code
 * that builds the particle read the values back.
 */
package com.lanvelin.royalvariations.client.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.codec.StreamCodec;

public class RoyalGlowParticleOption implements ParticleOptions {
	public static final MapCodec<RoyalGlowParticleOption> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(Codec.FLOAT.fieldOf("r").forGetter(d -> d.red),
					Codec.FLOAT.fieldOf("g").forGetter(d -> d.green),
					Codec.FLOAT.fieldOf("b").forGetter(d -> d.blue),
					Codec.FLOAT.fieldOf("size").forGetter(d -> d.size),
					Codec.INT.fieldOf("speed").forGetter(d -> d.speed)).apply(instance, RoyalGlowParticleOption::new));

	private final float red;
	private final float green;
	private final float blue;
	private final float size;
	private final int speed;

	/**
	 * Colour values are stored as given, with no clamping, and the parameter order has to match
	 * the codec's field order because apply passes the fields by position.
	 */
	public RoyalGlowParticleOption(float red, float green, float blue, float size, int speed) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.size = size;
		this.speed = speed;
	}

	public static StreamCodec<? super ByteBuf, RoyalGlowParticleOption> STREAM_CODEC = StreamCodec.of(
			(buf, option) -> {
				buf.writeFloat(option.red);
				buf.writeFloat(option.green);
				buf.writeFloat(option.blue);
				buf.writeFloat(option.size);
				buf.writeInt(option.speed);
			},
			(buf) -> new RoyalGlowParticleOption(buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readInt()));

	@Override
	public ParticleType<RoyalGlowParticleOption> getType() {
		return RVParticleTypes.ROYAL_GLOW.get();
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}

	public float getSize() {
		return size;
	}

	public int getSpeed() {
		return speed;
	}
}
