/*
 * Holds three per-entity tick counters for flash, marked and pressing gaze, which default to zero
 * and are saved and loaded through its codec.
 */
package com.lanvelin.royalvariations.common.attachments;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class RVAttachment {
	/**
	 * The saved keys flashTick, markedTick and gazeTick must stay in this order to match the
	 * three-argument constructor that the builder calls.
	 */
	public static final Codec<RVAttachment> CODEC = RecordCodecBuilder.create(instance -> instance.group(
					Codec.INT.fieldOf("flashTick").forGetter(attachment -> attachment.flash),
					Codec.INT.fieldOf("markedTick").forGetter(attachment -> attachment.marked),
					Codec.INT.fieldOf("gazeTick").forGetter(attachment -> attachment.gaze))
			.apply(instance,
					(flashTick, markedTick, gazeTick) -> new RVAttachment(flashTick, markedTick, gazeTick)));

	private int flash = 0;
	private int marked = 0;
	private int gaze = 0;

	/**
	 * Zero-argument form, used as the default factory when the attachment is first created on an
	 * entity.
	 */
	public RVAttachment() {
		this(0, 0, 0);
	}

	public RVAttachment(int flash, int marked, int gaze) {
		this.flash = flash;
		this.marked = marked;
		this.gaze = gaze;
	}

	public int getFlashTick() {
		return this.flash;
	}

	public void setFlashTick(int tick) {
		this.flash = tick;
	}

	public int getMarkedTick() {
		return marked;
	}

	public void setMarkedTick(int tick) {
		this.marked = tick;
	}

	public int getPressingGazeTick() {
		return gaze;
	}

	public void setPressingGazeTick(int tick) {
		this.gaze = tick;
	}
}
