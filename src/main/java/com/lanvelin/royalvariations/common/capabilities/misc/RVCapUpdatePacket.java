/*
 * Copies an entity's three tick values from the server to clients. The entity constructor
 * snapshots the capability into a tag with RVCapHelper.save. encode and decode carry the entity id
 * and tag. consume then loads the tag onto the matching client entity with RVCapHelper.load.
 */
package com.lanvelin.royalvariations.common.capabilities.misc;

import com.lanvelin.royalvariations.RoyalVariations;

import java.util.function.Supplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class RVCapUpdatePacket {
    private final int entityID;
    private CompoundTag tag;

    public RVCapUpdatePacket(int id, CompoundTag tag) {
        this.entityID = id;
        this.tag = tag;
    }

    public RVCapUpdatePacket(LivingEntity living) {
        this.entityID = living.m_19879_();
        // The tag is assigned only when the entity actually has the capability.
        living.getCapability(RVCapProvider.CAPABILITY, null).ifPresent(cap -> this.tag = RVCapHelper.save(new CompoundTag(), cap));
    }

    public static void encode(RVCapUpdatePacket packet, FriendlyByteBuf buffer) {
        // The write order, an int and then the tag, must match the read order in decode.
        buffer.writeInt(packet.entityID);
        buffer.m_130079_(packet.tag);
    }

    public static RVCapUpdatePacket decode(FriendlyByteBuf buffer) {
        return new RVCapUpdatePacket(buffer.readInt(), buffer.m_130260_());
    }

    public static void consume(RVCapUpdatePacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Only server-to-client packets are applied, because the lookup below uses the client
            // level.
            if (ctx.get().getDirection() != NetworkDirection.PLAY_TO_CLIENT) return;

            Level level = RoyalVariations.PROXY.getLevel();
            if (level instanceof ClientLevel) {
                // If the client level has no entity with this id, the update is dropped.
                Entity entity = ((ClientLevel) level).m_6815_(packet.entityID);
                if (entity != null) {
                    entity.getCapability(RVCapProvider.CAPABILITY).ifPresent(misc -> RVCapHelper.load(packet.tag, misc));
                }
            }
        });
        // The packet is marked handled right away, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
