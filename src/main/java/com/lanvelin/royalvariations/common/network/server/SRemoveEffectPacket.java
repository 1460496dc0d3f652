/*
 * Carries an entity id and a mob effect's registry key from server to client so the client can
 * remove that effect from its copy of the entity. The Holder constructor turns the effect into its
 * registry key. encode writes the id and then the key, and the buffer constructor reads them back
 * in the same order; STREAM_CODEC joins these two. consume queues the removal through the payload
 * context, and does nothing if the level is not a client level, the id names no living entity, or
 * the key has no registered effect.
 */
package com.lanvelin.royalvariations.common.network.server;

import com.lanvelin.royalvariations.RoyalVariations;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/*
 Tells the client to remove a mob effect from the entity with the given id.
 */
public class SRemoveEffectPacket implements CustomPacketPayload {

    public static final Type<SRemoveEffectPacket> TYPE =
            new Type<>(RoyalVariations.location("remove_effect"));

    /**
     * Writing goes through encode and reading through the buffer constructor, so any field added
     * to one must be added to the other in the same position.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SRemoveEffectPacket> STREAM_CODEC =
            CustomPacketPayload.codec((packet, buffer) -> packet.encode(buffer), buffer -> new SRemoveEffectPacket(buffer));

    private final int mob;
    private final ResourceLocation effect;

    public SRemoveEffectPacket(int mob, Holder<MobEffect> effect) {
        this.mob = mob;
        // Only the registry key is kept, so the payload is written as a plain resource location
        // and the client looks the effect up again on its side.
        this.effect = BuiltInRegistries.MOB_EFFECT.getKey(effect.value());
    }

    public SRemoveEffectPacket(int mob, ResourceLocation effect) {
        this.mob = mob;
        this.effect = effect;
    }

    public void encode(FriendlyByteBuf buffer) {
        // The int id is written first and the key second; the reading constructor depends on this
        // order.
        buffer.writeInt(this.mob);
        buffer.writeResourceLocation(this.effect);
    }

    public SRemoveEffectPacket(FriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so readInt takes the id before
        // readResourceLocation takes the key, matching encode.
        this(buffer.readInt(), buffer.readResourceLocation());
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void consume(SRemoveEffectPacket packet, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // A null or non-client level fails the instanceof check below, so the packet is then
            // ignored.
            Level level = RoyalVariations.PROXY.getLevel();
            if (level instanceof ClientLevel clientWorld) {
                Entity entity = clientWorld.getEntity(packet.mob);
                if (entity instanceof LivingEntity livingEntity) {
                    // The null check covers a key with no registered effect on this client.
                    MobEffect mobEffect = BuiltInRegistries.MOB_EFFECT.get(packet.effect);
                    if (mobEffect != null) {
                        // removeEffect takes a Holder, so the looked-up effect is wrapped again
                        // before removal.
                        Holder<MobEffect> holder = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(mobEffect);
                        livingEntity.removeEffect(holder);
                    }
                }
            }
        });
    }
}
