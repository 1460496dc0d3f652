// Stand-in for DataFixerUpper: Codec (over gson trees).
package com.mojang.serialization;

import com.google.gson.*;
import java.util.Optional;
import java.util.function.Function;

public record Codec<A>(Function<A, JsonElement> encode, Function<JsonElement, A> parse) {
    public static final Codec<Integer> INT = new Codec<>(JsonPrimitive::new, JsonElement::getAsInt);
    public static final Codec<Float> FLOAT = new Codec<>(JsonPrimitive::new, JsonElement::getAsFloat);

    /**
     * A missing field throws here; DataFixerUpper returns an error result instead.
     */
    public MapCodec<A> fieldOf(String name) { return new MapCodec<>((v, o) -> o.add(name, encode.apply(v)), o -> parse.apply(o.get(name))); }

    public MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>((v, o) -> v.ifPresent(x -> o.add(name, encode.apply(x))), o -> Optional.ofNullable(o.get(name)).map(parse));
    }
}
