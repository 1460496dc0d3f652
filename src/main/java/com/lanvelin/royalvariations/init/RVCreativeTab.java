/*
 * Registers the mod's single creative-mode tab through a deferred register, with a crown icon, a
 * translated title and a fixed list of items. The tab is built lazily: the registry calls the
 * builder lambda, and the icon and display-items callbacks run later. Because of that, every item
 * holder is resolved with get() only after the items exist.
 */
package com.lanvelin.royalvariations.init;

import com.lanvelin.royalvariations.common.items.RVItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVCreativeTab
{
    /**
     * Entries here are only created once this register is attached to the mod event bus; the tab
     * id reuses the namespace string.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "royalvariations");

    /**
     * The returned supplier is the registry holder, and the builder lambda runs only when the
     * registry fires.
     */
    @SuppressWarnings("unused")
    public static final Supplier<CreativeModeTab> TAB = CREATIVE_MODE_TABS.register("royalvariations", () -> CreativeModeTab.builder()
            .icon(() -> RVItems.SPIRITUAL_CROWN.get().getDefaultInstance())
            .title(Component.translatable("item_group.royal_variations"))
            .displayItems((parameters, output) ->
            {
                // Items appear in the tab in the order accepted, so reordering these calls
                // reorders the tab; each get() assumes its item is already registered.
                output.accept(RVItems.ROYAL_ZOMBIE_SPAWN_EGG.get());
                output.accept(RVItems.ROYAL_SKELETON_SPAWN_EGG.get());
                output.accept(RVItems.ROYAL_CREEPER_SPAWN_EGG.get());
                output.accept(RVItems.ROYAL_ENDERMAN_SPAWN_EGG.get());

                output.accept(RVItems.SPIRITUAL_CROWN_SHARD.get());
                output.accept(RVItems.SPIRITUAL_CROWN.get());

                output.accept(RVItems.ROYAL_STAFF.get());

                output.accept(RVItems.ROYAL_BONE.get());
                output.accept(RVItems.ROYAL_BONE_MEAL.get());

                output.accept(RVItems.ROYAL_GUNPOWDER.get());
                output.accept(RVItems.ROYAL_BOMB.get());

                output.accept(RVItems.ROYAL_BOW.get());
                output.accept(RVItems.ROYAL_ARROW.get());

                output.accept(RVItems.ROYAL_ENDER_PEARL.get());
                output.accept(RVItems.SPECTRAL_GAUNTLET.get());
                output.accept(RVItems.ROYAL_TELELOCATOR.get());
                output.accept(RVItems.EMPTY_ROYAL_TELELOCATOR.get());

                output.accept(RVItems.ROYAL_ARMOR_FRAGMENTS.get());
                output.accept(RVItems.ROYAL_UPGRADE.get());
                output.accept(RVItems.ROYAL_KNIGHT_HELMET.get());
                output.accept(RVItems.ROYAL_KNIGHT_CUIRASS.get());
                output.accept(RVItems.ROYAL_KNIGHT_LEGGINGS.get());
                output.accept(RVItems.ROYAL_KNIGHT_BOOTS.get());
            }).build());
}
