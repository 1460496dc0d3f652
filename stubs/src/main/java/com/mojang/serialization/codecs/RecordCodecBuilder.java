// Stand-in for DataFixerUpper: RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;
import java.util.stream.Stream;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return mapCodec(b).codec(); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return b.apply(new Instance<>()).codec(); }

    public static final class Instance<O> {
        public <A> P<O, A, A, A, A, A> group(RecordCodecBuilder<O, A> a) { return new P<>(a); }
        public <A, B> P<O, A, B, B, B, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P<>(a, b); }
        public <A, B, C> P<O, A, B, C, C, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P<>(a, b, c); }
        public <A, B, C, D, E> P<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) { return new P<>(a, b, c, d, e); }
    }

    public interface F3<A, B, C, O> { O apply(A a, B b, C c); }

    public interface F5<A, B, C, D, E, O> { O apply(A a, B b, C c, D d, E e); }

    public record P<O, A, B, C, D, E>(RecordCodecBuilder... fs) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, Function<A, O> f) { return build(v -> f.apply((A) v[0])); }

        public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(v -> f.apply((A) v[0], (B) v[1])); }

        public RecordCodecBuilder<O, O> apply(Instance<O> i, F3<A, B, C, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2])); }

        public RecordCodecBuilder<O, O> apply(Instance<O> i, F5<A, B, C, D, E, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4])); }

        private RecordCodecBuilder<O, O> build(Function<Object[], O> make) {
            return new RecordCodecBuilder<>(o -> o, new MapCodec<>((v, o) -> {
                for (RecordCodecBuilder f : fs) f.codec.encode().accept(f.getter.apply(v), o);
            }, o -> make.apply(Stream.of(fs).map(f -> f.codec.decode().apply(o)).toArray())));
        }
    }
}
