// Stand-in for DataFixerUpper: MapCodec (the fields of a gson object).
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public record MapCodec<A>(BiConsumer<A, JsonObject> encode, Function<JsonObject, A> decode) {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>((v, o) -> { }, o -> value.get()); }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    /**
     * Input that is not a JSON object throws here; the real codec returns an error result.
     */
    public Codec<A> codec() {
        return new Codec<>(v -> {
            JsonObject object = new JsonObject();
            encode.accept(v, object);
            return object;
        }, j -> decode.apply(j.getAsJsonObject()));
    }
}
