// Stand-in for Minecraft 1.21.1: ByteBufCodecs.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.*;
import java.util.Optional;

public interface ByteBufCodecs {
    /**
     * Int length prefix; Minecraft uses a VarInt with a maximum.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> b.writeInt(ByteBufUtil.utf8Bytes(s)).writeCharSequence(s, UTF_8), b -> b.readCharSequence(b.readInt(), UTF_8).toString());

    static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
        return StreamCodec.of((b, v) -> {
            b.writeBoolean(v.isPresent());
            v.ifPresent(x -> codec.encode(b, x));
        }, b -> b.readBoolean() ? Optional.of(codec.decode(b)) : Optional.empty());
    }
}
