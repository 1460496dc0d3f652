package com.lanvelin.royalvariations.init;

import com.lanvelin.royalvariations.common.items.component.TelelocatorTracker;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "royalvariations");

    /**
     * Saved with the stack through CODEC and sent to clients through STREAM_CODEC, so the glint
     * and tooltip of a bound telelocator show on the client too.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<TelelocatorTracker>> TELELOCATOR_TRACKER = DATA_COMPONENT_TYPES.register("telelocator_tracker", () -> DataComponentType.<TelelocatorTracker>builder()
            .persistent(TelelocatorTracker.CODEC)
            .networkSynchronized(TelelocatorTracker.STREAM_CODEC)
            .build());
}
