/*
 * Carries an entity's id and its flash, marked and gaze ticks from server to client. The
 * LivingEntity constructor takes a snapshot of the values, and encode writes four ints. The buffer
 * constructor reads them back, and consume applies them on the client's main thread to the
 * matching entity.
 */
package com.lanvelin.royalvariations.common.attachments;

import com.lanvelin.royalvariations.RoyalVariations;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RVCapUpdatePacket implements CustomPacketPayload {
	public static final Type<RVCapUpdatePacket> TYPE = new Type<>(RoyalVariations.location("capacity_update"));

	/**
	 * Pairs encode with the buffer constructor, so both must use the same field order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RVCapUpdatePacket> STREAM_CODEC = CustomPacketPayload.codec(
			RVCapUpdatePacket::encode,
			RVCapUpdatePacket::new
	);

	private final int entityID;
	private final int flash;
	private final int marked;
	private final int gaze;

	public RVCapUpdatePacket(int id, int flash, int marked, int gaze) {
		this.entityID = id;
		this.flash = flash;
		this.marked = marked;
		this.gaze = gaze;
	}

	public RVCapUpdatePacket(LivingEntity living) {
		this.entityID = living.getId();
		this.flash = RVCapHelper.getFlashTick(living);
		this.marked = RVCapHelper.getMarkedTick(living);
		this.gaze = RVCapHelper.getGazeTick(living);
	}

	/**
	 * Writes 16 bytes as four fixed-width ints, in the order id, flash, marked, gaze.
	 */
	public void encode(FriendlyByteBuf buf) {
		buf.writeInt(this.entityID);
		buf.writeInt(this.flash);
		buf.writeInt(this.marked);
		buf.writeInt(this.gaze);
	}

	public RVCapUpdatePacket(FriendlyByteBuf buf) {
		// Java evaluates arguments left to right, so the four reads fill id, flash, marked and
		// gaze in the order encode wrote them.
		this(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
	}

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void consume(RVCapUpdatePacket packet, IPayloadContext context) {
		// Runs on the main thread. If the proxy's level is not a ClientLevel (null, for example),
		// or the id matches no living entity, the packet is dropped.
		context.enqueueWork(() -> {
			Level world = RoyalVariations.PROXY.getLevel();
			if (world instanceof ClientLevel clientWorld) {
				Entity entity = clientWorld.getEntity(packet.entityID);
				if (entity instanceof LivingEntity livingEntity) {
					RVCapHelper.setFlashTick(livingEntity, packet.flash);
					RVCapHelper.setMarkedTick(livingEntity, packet.marked);
					RVCapHelper.setGazeTick(livingEntity, packet.gaze);
				}
			}
		});
	}
}
