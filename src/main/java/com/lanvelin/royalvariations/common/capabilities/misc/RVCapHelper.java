package com.lanvelin.royalvariations.common.capabilities.misc;

import com.lanvelin.royalvariations.common.network.RVNetwork;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

/**
 * A helper class containing methods for any attached IRVCap.
 */
public class RVCapHelper {

    /**
     * @param livingEntity The entity whom misc capability is to retrieve.
     * @return the misc capability instance for data management, or a fresh instance if none is attached.
     */
    public static IRVCap getCapability(LivingEntity livingEntity) {
        // The fallback instance is never attached to the entity, so values set on it are lost;
        // setters here only persist when the capability is present.
        return livingEntity.getCapability(RVCapProvider.CAPABILITY).orElse(new RVCapImp());
    }

    /**
     * @return {@code true} if the living entity is being flashed, {@code false} otherwise.
     */
    public static boolean isFlashing(LivingEntity livingEntity) {
        // Zero and negative ticks both count as not flashing, so a tick decremented past zero
        // still reads as inactive.
        return getCapability(livingEntity).getFlashTick() > 0;
    }

    /**
     * @return the remaining flash tick of the living entity.
     */
    public static int getFlashTick(LivingEntity livingEntity) {
        return getCapability(livingEntity).getFlashTick();
    }

    /**
     * Sets the flash tick based on the given value for the living entity.
     *
     * @param livingEntity the entity whom flash tick is to update.
     * @param tick         value to set the flash tick to.
     */
    public static void setFlashTick(LivingEntity livingEntity, int tick) {
        getCapability(livingEntity).setFlashTick(tick);
        // Sync only from the server side; on the client the value changes locally and no packet is
        // sent.
        if (!livingEntity.m_9236_().f_46443_) {
            sendMiscUpdatePacket(livingEntity);
        }
    }

    /**
     * Decreases the flash tick value for the living entity.
     */
    public static void decreaseFlashTick(LivingEntity livingEntity) {
        // No lower bound is applied, so calling this at zero stores -1 and still sends a sync
        // packet.
        setFlashTick(livingEntity, getFlashTick(livingEntity) - 1);
    }

    /**
     * @return a boolean indicating whether the living entity has been marked.
     */
    public static boolean isMarked(LivingEntity livingEntity) {
        return getCapability(livingEntity).getMarkedTick() > 0;
    }

    /**
     * Sets the marked tick value for the living entity. Syncs to clients when called on the server.
     *
     * @param livingEntity the entity whom marked tick is to update.
     * @param tick         value to set the marked tick to.
     */
    public static void setMarkedTick(LivingEntity livingEntity, int tick) {
        getCapability(livingEntity).setMarkedTick(tick);
        if (!livingEntity.m_9236_().f_46443_) {
            sendMiscUpdatePacket(livingEntity);
        }
    }

    /**
     * @return a boolean indicating whether the living entity is being affected by the pressing gaze.
     */
    public static boolean isGazed(LivingEntity livingEntity) {
        return getCapability(livingEntity).getPressingGazeTick() > 0;
    }

    /**
     * Sets the pressing gaze tick value based on the given value for the living entity.
     * Syncs to clients when called on the server.
     *
     * @param livingEntity the living entity to apply the effect to.
     * @param tick         time in tick that the living entity will be affected.
     */
    public static void setGazeTick(LivingEntity livingEntity, int tick) {
        getCapability(livingEntity).setPressingGazeTick(tick);
        if (!livingEntity.m_9236_().f_46443_) {
            sendMiscUpdatePacket(livingEntity);
        }
    }

    /**
     * Writes all three ticks under fixed keys; load and the update packet rely on these same key
     * names.
     */
    public static CompoundTag save(CompoundTag tag, IRVCap misc) {
        tag.m_128405_("flashTick", (misc).getFlashTick());
        tag.m_128405_("markedTick", (misc).getMarkedTick());
        tag.m_128405_("gazeTick", (misc).getPressingGazeTick());
        return tag;
    }

    /**
     * Keys absent from the tag leave the current value untouched, so a partial tag updates only
     * the ticks it carries.
     */
    public static IRVCap load(CompoundTag tag, IRVCap misc) {
        if (tag.m_128441_("flashTick")) {
            misc.setFlashTick(tag.m_128451_("flashTick"));
        }

        if (tag.m_128441_("markedTick")) {
            misc.setMarkedTick(tag.m_128451_("markedTick"));
        }

        if (tag.m_128441_("gazeTick")) {
            misc.setPressingGazeTick(tag.m_128451_("gazeTick"));
        }

        return misc;
    }

    /**
     * Sends an updated data packet to the clients. Does nothing on the client side.
     *
     * @param livingEntity the entity whom data is to be synced.
     */
    public static void sendMiscUpdatePacket(LivingEntity livingEntity) {
        // Guarded again here because this method is public and may be called directly from client
        // code.
        if (!livingEntity.m_9236_().f_46443_) {
            // Send packet to players tracking the entity and to the entity itself
            RVNetwork.sentToTrackingEntityAndPlayer(livingEntity, new RVCapUpdatePacket(livingEntity));
        }
    }
}
