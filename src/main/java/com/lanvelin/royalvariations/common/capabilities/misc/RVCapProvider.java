/*
 * Attaches one RVCapImp per holder and hands it out only for CAPABILITY, so every lookup of that
 * capability reaches the same object. Saving and loading go through RVCapHelper.save and load,
 * which store the flash, marked and gaze ticks as int entries in a CompoundTag.
 */
package com.lanvelin.royalvariations.common.capabilities.misc;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class RVCapProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundTag> {
    public static Capability<IRVCap> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });
    IRVCap instance = new RVCapImp();

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Each call wraps the same instance field, so all callers read and write shared state.
        return cap == CAPABILITY ? LazyOptional.of(() -> this.instance) : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return RVCapHelper.save(new CompoundTag(), instance);
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Keys absent from the tag are skipped, which leaves the instance's current values in
        // place.
        RVCapHelper.load(nbt, instance);
    }
}
