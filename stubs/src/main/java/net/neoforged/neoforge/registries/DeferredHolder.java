// Stand-in for NeoForge 21.1: DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    /**
     * Only DeferredRegister binds the value here, while NeoForge also looks it up in the registry.
     */
    public T get() { return Objects.requireNonNull(value, key::toString); }

    public R value() { return get(); }

    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

    public ResourceLocation getId() { return key.location(); }
}
