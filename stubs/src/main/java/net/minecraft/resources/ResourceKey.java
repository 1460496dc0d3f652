// Stand-in for Minecraft 1.21.1: ResourceKey (interned).
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    private static final Map<ResourceKey<?>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        ResourceKey<T> key = new ResourceKey<>(registry == null ? null : registry.location, location);
        return (ResourceKey<T>) VALUES.computeIfAbsent(key, k -> k);
    }

    /**
     * Registry keys get a null registry here, where Minecraft uses its root name.
     */
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return create(null, location); }
}
