/*
 * Declares the mod's sound events and registers them through one deferred register, which init
 * attaches to the mod event bus.
 */
package com.lanvelin.royalvariations.init;

import com.lanvelin.royalvariations.RoyalVariations;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVSounds
{
	public static DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "royalvariations");

	public static void init(IEventBus modEventBus)
	{
		SOUNDS.register(modEventBus);
	}

	/**
	 * These fields rely on SOUNDS being initialized first, which holds because static fields
	 * initialize in textual order; moving SOUNDS below them would make create throw a
	 * NullPointerException.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ROYAL_ENDERMAN_CAST = create("royal_enderman_cast");
	public static final DeferredHolder<SoundEvent, SoundEvent> ROYAL_BOMB = create("royal_bomb");
	public static final DeferredHolder<SoundEvent, SoundEvent> END_SPLASH = create("end_splash");
	public static final DeferredHolder<SoundEvent, SoundEvent> TIMER_TICKING = create("timer_ticking");

	static DeferredHolder<SoundEvent, SoundEvent> create(String name)
	{
		// Builds one variable-range event per name up front, so the supplier always hands the
		// registry that same instance.
		SoundEvent event = SoundEvent.createVariableRangeEvent(RoyalVariations.location(name));

		return SOUNDS.register(name, () -> event);
	}
}
