/*
 * Declares the mod's status effects and registers them through a deferred register bound to the
 * mod event bus. Each effect is an RVBaseEffect with a category, a colour and attribute modifiers.
 * RVBaseEffect compares itself against the TIME_BOMB holder to choose its sound and tick timing.
 * ADD_VALUE adds a flat amount, and ADD_MULTIPLIED_TOTAL scales the final value by one plus the
 * amount.
 */
package com.lanvelin.royalvariations.common.effects;

import com.lanvelin.royalvariations.RoyalVariations;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVEffects {
	/**
	 * Must stay above the holders below, because static fields initialise in textual order and
	 * each register call needs this register to exist.
	 */
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "royalvariations");

	/**
	 * Binds the register to the mod event bus, so every holder below is filled when registries
	 * load.
	 */
	public static void init(IEventBus modEventBus) {
		EFFECTS.register(modEventBus);
	}

	/**
	 * Adds 7 armor, 4 armor toughness and 1 knockback resistance as flat amounts.
	 */
	public static final Holder<MobEffect> KNIGHTLY_FORTITUDE = EFFECTS.register("knightly_fortitude", () -> new RVBaseEffect(MobEffectCategory.BENEFICIAL, 0x53b3db).addAttributeModifier(Attributes.ARMOR, RoyalVariations.location("effect.knightly_fortitude.armor"), 7.0D, AttributeModifier.Operation.ADD_VALUE).addAttributeModifier(Attributes.ARMOR_TOUGHNESS, RoyalVariations.location("effect.knightly_fortitude.toughness"), 4.0D, AttributeModifier.Operation.ADD_VALUE).addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, RoyalVariations.location("effect.knightly_fortitude.knockback"), 1.0D, AttributeModifier.Operation.ADD_VALUE));

	/**
	 * Adds a flat 3.5 attack damage and 5 armor, plus 15% attack speed and 5% movement speed on
	 * the totals; for example, speed 0.1 becomes 0.105.
	 */
	public static final Holder<MobEffect> ROYAL_BLESSING = EFFECTS.register("royal_blessing", () -> new RVBaseEffect(MobEffectCategory.BENEFICIAL, 0xffcd32).addAttributeModifier(Attributes.ATTACK_DAMAGE, RoyalVariations.location("effect.royal_blessing.attack_damage"), 3.5D, AttributeModifier.Operation.ADD_VALUE).addAttributeModifier(Attributes.ATTACK_SPEED, RoyalVariations.location("effect.royal_blessing.attack_speed"), 0.15D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.royal_blessing.speed"), 0.05D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.ARMOR, RoyalVariations.location("effect.royal_blessing.armor"), 5D, AttributeModifier.Operation.ADD_VALUE));

	/**
	 * Cuts movement speed and attack damage to 40% of their totals, so speed 0.1 becomes 0.04.
	 */
	public static final Holder<MobEffect> DAZED = EFFECTS.register("dazed", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0xffe080).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.dazed.speed"), -0.6D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.ATTACK_DAMAGE, RoyalVariations.location("effect.dazed.attack_speed"), -0.6D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	/**
	 * Raises movement speed by 26% and attack speed by 15% of their totals.
	 */
	public static final Holder<MobEffect> UNDEAD_RUSH = EFFECTS.register("undead_rush", () -> new RVBaseEffect(MobEffectCategory.NEUTRAL, 0x7ba636).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.undead_rush.movement_speed"), 0.26D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.ATTACK_SPEED, RoyalVariations.location("effect.undead_rush.attack_speed"), 0.15D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

	/**
	 * A harmful marker with a colour and no attribute changes.
	 */
	public static final Holder<MobEffect> CHOSEN_VICTIM = EFFECTS.register("chosen_victim", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0x437425));
	/**
	 * Built with isVisible false and colour 0. It lowers speed, attack damage and attack speed by
	 * 10% and armor by 25%, so armor 20 drops to 15.
	 */
	public static final Holder<MobEffect> MARKED = EFFECTS.register("marked", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0x0000, false).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.marked.movement_speed"), -0.1D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.ATTACK_DAMAGE, RoyalVariations.location("effect.marked.attack_damage"), -0.1D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.ATTACK_SPEED, RoyalVariations.location("effect.marked.attack_speed"), -0.1D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.ARMOR, RoyalVariations.location("effect.marked.armor"), -0.25D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

	/**
	 * Multiplying by one plus -1.0 brings movement and swim speed to zero, and knockback
	 * resistance gains a flat 2.
	 */
	public static final Holder<MobEffect> TRAPPED = EFFECTS.register("trapped", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0x0000, false).addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, RoyalVariations.location("effect.trapped.knockback_resistance"), 2.0D, AttributeModifier.Operation.ADD_VALUE).addAttributeModifier(NeoForgeMod.SWIM_SPEED, RoyalVariations.location("effect.trapped.swim_speed"), -1.0D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.trapped.movement_speed"), -1.0D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

	/**
	 * The one effect given a custom schedule and sound in RVBaseEffect; here it only adds 10%
	 * movement speed.
	 */
	public static final Holder<MobEffect> TIME_BOMB = EFFECTS.register("time_bomb", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0x0000, false).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.time_bomb.movement_speed"), 0.1D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

	/**
	 * Hidden, and carries no attribute modifiers.
	 */
	public static final Holder<MobEffect> PRESSING_GAZE = EFFECTS.register("pressing_gaze", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0x0000, false));

	/**
	 * Cuts movement and swim speed by 40%, so speed 0.1 becomes 0.06.
	 */
	public static final Holder<MobEffect> HEAVINESS_OF_THE_END = EFFECTS.register("heaviness_of_the_end", () -> new RVBaseEffect(MobEffectCategory.HARMFUL, 0x8929b6).addAttributeModifier(Attributes.MOVEMENT_SPEED, RoyalVariations.location("effect.heaviness_of_the_end.movement_speed"), -0.4D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).addAttributeModifier(NeoForgeMod.SWIM_SPEED, RoyalVariations.location("effect.heaviness_of_the_end.swim_speed"), -0.4D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
}
