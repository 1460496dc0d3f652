/*
 * Gives static access to an entity's flash, marked and gaze state and sends that state to clients.
 * Getters and setters go through IRoyalInterface on the entity, getCapability reads the stored
 * attachment, and sendMiscUpdatePacket sends the current values as an RVCapUpdatePacket.
 */
package com.lanvelin.royalvariations.common.attachments;

import com.lanvelin.royalvariations.common.entities.IRoyalInterface;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.network.PacketDistributor;

public class RVCapHelper {

	/**
	 * When no attachment is present, a new all-zero object is returned without being attached, so
	 * changes to it are not kept.
	 */
	public static RVAttachment getCapability(LivingEntity living) {
		if (living.hasData(RVAttachments.RV_ATTACHMENT.get())) {
			return living.getData(RVAttachments.RV_ATTACHMENT.get());
		} else {
			return new RVAttachment();
		}
	}

	// Flash
	public static boolean isFlashing(LivingEntity living) {
		// Each accessor casts the entity, so an entity that does not implement IRoyalInterface
		// throws ClassCastException.
		return ((IRoyalInterface) living).isFlashing();
	}

	public static int getFlashTick(LivingEntity living) {
		return ((IRoyalInterface) living).getFlashTick();
	}

	public static void setFlashTick(LivingEntity living, int tick) {
		((IRoyalInterface) living).setFlashTick(tick);
	}

	/**
	 * Reads and then writes with no lower limit, so a tick of 0 becomes -1.
	 */
	public static void decreaseFlashTick(LivingEntity living) {
		setFlashTick(living, getFlashTick(living) - 1);
	}

	// Marked

	public static boolean isMarked(LivingEntity living) {
		return ((IRoyalInterface) living).isMarked();
	}

	public static int getMarkedTick(LivingEntity living) {
		return ((IRoyalInterface) living).getMarkedTick();
	}

	public static void setMarkedTick(LivingEntity living, int tick) {
		((IRoyalInterface) living).setMarkedTick(tick);
	}

	// Pressing Gaze

	public static boolean isGazed(LivingEntity living) {
		return ((IRoyalInterface) living).isGazed();
	}

	public static int getGazeTick(LivingEntity living) {
		return ((IRoyalInterface) living).getGazeTick();
	}

	public static void setGazeTick(LivingEntity living, int tick) {
		((IRoyalInterface) living).setGazeTick(tick);
	}

	public static void sendMiscUpdatePacket(LivingEntity living) {
		// Only the server sends the packet; the players tracking the entity receive it, and so
		// does the entity itself if it is a player.
		if (!living.level().isClientSide)
			PacketDistributor.sendToPlayersTrackingEntityAndSelf(living, new RVCapUpdatePacket(living));
	}
}
