// Stand-in for Minecraft 1.21.1: Holder.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(TagKey<T> tag) { return is(k -> tag.contains(k.location())); }

    default boolean is(Predicate<ResourceKey<T>> predicate) { return unwrapKey().filter(predicate).isPresent(); }

    /**
     * Keyless Reference here; Minecraft uses a separate Direct type.
     */
    static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
    }
}
