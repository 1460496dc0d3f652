// Stand-in for Minecraft 1.21.1: StreamCodec.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> enc, Function<B, V> dec) { return new StreamCodec<>(enc, dec); }

    /**
     * Encoding accepts any value here; Minecraft throws unless it equals the unit value.
     */
    public static <B, V> StreamCodec<B, V> unit(V value) { return of((b, v) -> { }, b -> value); }

    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> make) {
        return of((b, v) -> c1.encode(b, g1.apply(v)), b -> make.apply(c1.decode(b)));
    }

    public static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> make) {
        return of((b, v) -> {
            c1.encode(b, g1.apply(v));
            c2.encode(b, g2.apply(v));
        }, b -> make.apply(c1.decode(b), c2.decode(b)));
    }

    public V decode(B buffer) { return decoder.apply(buffer); }

    public void encode(B buffer, V value) { encoder.accept(buffer, value); }

    public <O> StreamCodec<B, O> apply(Function<StreamCodec<B, V>, StreamCodec<B, O>> op) { return op.apply(this); }

    public <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) { return of((b, v) -> encode(b, from.apply(v)), b -> to.apply(decode(b))); }
}
