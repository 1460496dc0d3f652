// Stand-in for DataFixerUpper: MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject object);

    public abstract void encode(A value, JsonObject object);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public A decode(JsonObject object) {
                return decoder.apply(object);
            }

            public void encode(A value, JsonObject object) {
                encoder.accept(value, object);
            }
        };
    }

    public static <A> MapCodec<A> unit(A value) {
        return of((v, object) -> { }, object -> value);
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return of((v, object) -> { }, object -> value.get());
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject object = new JsonObject();
            encode(value, object);
            return object;
        }, (JsonElement json) -> decode(json.getAsJsonObject()));
    }
}
