// Stand-in for DataFixerUpper: RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;
import java.util.stream.Stream;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec(); }

    public static final class Instance<O> {
        /**
         * Only one, two, three or five fields can be grouped here; DataFixerUpper's Instance.group
         * takes any count from one to sixteen.
         */
        public <A> P<O, A, A, A, A, A> group(RecordCodecBuilder<O, A> f1) { return new P<>(f1); }
        public <A, B> P<O, A, B, B, B, B> group(RecordCodecBuilder<O, A> f1, RecordCodecBuilder<O, B> f2) { return new P<>(f1, f2); }
        public <A, B, C> P<O, A, B, C, C, C> group(RecordCodecBuilder<O, A> f1, RecordCodecBuilder<O, B> f2, RecordCodecBuilder<O, C> f3) { return new P<>(f1, f2, f3); }
        public <A, B, C, D, E> P<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> f1, RecordCodecBuilder<O, B> f2, RecordCodecBuilder<O, C> f3, RecordCodecBuilder<O, D> f4, RecordCodecBuilder<O, E> f5) { return new P<>(f1, f2, f3, f4, f5); }
    }

    public interface F3<A, B, C, O> { O apply(A first, B second, C third); }

    public interface F5<A, B, C, D, E, O> { O apply(A first, B second, C third, D fourth, E fifth); }

    public record P<O, A, B, C, D, E>(RecordCodecBuilder... fs) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<A, O> fn) { return build(v -> fn.apply((A) v[0])); }

        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> fn) { return build(v -> fn.apply((A) v[0], (B) v[1])); }

        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F3<A, B, C, O> fn) { return build(v -> fn.apply((A) v[0], (B) v[1], (C) v[2])); }

        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F5<A, B, C, D, E, O> fn) { return build(v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4])); }

        private RecordCodecBuilder<O, O> build(Function<Object[], O> make) {
            return new RecordCodecBuilder<>(o -> o, new MapCodec<>((v, o) -> {
                for (RecordCodecBuilder field : fs) field.codec.encode().accept(field.getter.apply(v), o);
            }, o -> make.apply(Stream.of(fs).map(f -> f.codec.decode().apply(o)).toArray())));
        }
    }
}
