// Stand-in for Minecraft 1.21.1: CustomPacketPayload.
package net.minecraft.network.protocol.common.custom;

import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    static <B extends FriendlyByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> enc, Function<B, T> dec) {
        return StreamCodec.of((b, v) -> enc.accept(v, b), dec);
    }

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
