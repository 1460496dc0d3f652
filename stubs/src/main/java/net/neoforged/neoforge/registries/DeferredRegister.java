// Stand-in for NeoForge 21.1: DeferredRegister (entries are made and bound in declaration order, once per JVM).
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = holder(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(namespace, name)));
        // Duplicate names are not refused here, unlike NeoForge, which throws at this call.
        entries.put(holder, supplier);
        return holder;
    }

    <I extends T> DeferredHolder<T, I> holder(ResourceKey<T> key) { return new DeferredHolder<>(key); }

    /**
     * Can be called for more than one bus, unlike NeoForge, which throws on a second call.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> {
            if (e.getRegistryKey() == key) entries.forEach((h, s) -> {
                if (h.value == null) ((DeferredHolder<T, T>) h).value = Registry.register((Registry<T>) e.registry, h.getId(), s.get());
            });
        });
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return (DeferredItem<I>) super.register(name, supplier); }

        <I extends Item> DeferredHolder<Item, I> holder(ResourceKey<Item> key) { return new DeferredItem<>(key); }
    }
}
