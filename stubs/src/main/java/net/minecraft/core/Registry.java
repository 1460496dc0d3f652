// Stand-in for Minecraft 1.21.1: Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registerForHolder(registry, id, value);
        return value;
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) { return registry.register(ResourceKey.create(registry.key, id), value); }

    public Holder.Reference<T> register(ResourceKey<T> id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(id, value);
        if (byId.putIfAbsent(id.location(), holder) != null) throw new IllegalStateException("Duplicate " + id);
        // A value already registered under another id is silently remapped here; Minecraft throws.
        byValue.put(value, holder);
        return holder;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public T get(ResourceLocation id) { return byId.containsKey(id) ? byId.get(id).value() : null; }

    public ResourceLocation getKey(T value) { return byValue.containsKey(value) ? byValue.get(value).key().location() : null; }

    public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value); }

    /**
     * Missing ids throw NullPointerException here, not Minecraft's IllegalStateException.
     */
    public Holder.Reference<T> getOrThrow(ResourceKey<T> id) { return Objects.requireNonNull(byId.get(id.location()), id::toString); }
}
