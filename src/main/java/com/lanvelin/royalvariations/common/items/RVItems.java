/*
 * Registers every item of the mod in one deferred item register and exposes each entry as a static
 * handle for the rest of the code. Each field hands the register a supplier, so no item object is
 * built until the registry runs those suppliers. Calling init loads the class first, which runs
 * every static register call, and then attaches the register to the mod event bus, so all entries
 * exist before the bus fires. shouldSkipCreativeModTab lets creative-tab code drop the icon-only
 * DummyItem entries.
 */
package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.items.armor.RoyalKnightArmor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVItems
{
    /**
     * Must stay above the item fields: static initializers run in source order, and every field
     * below calls register on this object.
     */
    public static DeferredRegister.Items ITEMS = DeferredRegister.createItems("royalvariations");

    /**
     * Call once, during mod construction. Touching this method loads the class, so every field
     * below is registered before the register is attached to the bus.
     */
    public static void init(IEventBus modEventBus)
    {
        ITEMS.register(modEventBus);
    }

    /**
     * True only for DummyItem instances, the entries that exist just to serve as advancement
     * icons. Every other registered item returns false.
     */
    public static boolean shouldSkipCreativeModTab(Item item)
    {
        return item instanceof DummyItem;
    }

    public static final DeferredItem<Item> SPIRITUAL_CROWN_SHARD = ITEMS.register("spiritual_crown_shard", ItemBase::new);
    public static final DeferredItem<Item> SPIRITUAL_CROWN = ITEMS.register("spiritual_crown", SpiritualCrownItem::new);
    public static final DeferredItem<Item> ROYAL_BONE = ITEMS.register("royal_bone", RoyalBoneItem::new);
    public static final DeferredItem<Item> ROYAL_BONE_MEAL = ITEMS.register("royal_bone_meal", RoyalBoneMealItem::new);
    public static final DeferredItem<Item> ROYAL_GUNPOWDER = ITEMS.register("royal_gunpowder", ItemBase::new);
    public static final DeferredItem<Item> ROYAL_BOMB = ITEMS.register("royal_bomb", RoyalBombItem::new);
    public static final DeferredItem<Item> ROYAL_ARROW = ITEMS.register("royal_arrow", RoyalArrowItem::new);
    public static final DeferredItem<Item> ROYAL_ENDER_PEARL = ITEMS.register("royal_ender_pearl", RoyalEnderPearlItem::new);
    public static final DeferredItem<Item> ROYAL_ARMOR_FRAGMENTS = ITEMS.register("royal_armor_fragments", ItemBase::new);
    public static final DeferredItem<Item> ROYAL_UPGRADE = ITEMS.register("royal_upgrade_smithing_template", RoyalUpgrade::new);
    public static final DeferredItem<Item> ROYAL_STAFF = ITEMS.register("royal_staff", RoyalStaffItem::new);
    public static final DeferredItem<Item> ROYAL_BOW = ITEMS.register("royal_bow", RoyalBowItem::new);
    /**
     * Must be registered before ROYAL_TELELOCATOR, because that item's constructor calls get() on
     * this entry for its craft remainder. DeferredRegister creates entries in the order they were
     * added.
     */
    public static final DeferredItem<Item> EMPTY_ROYAL_TELELOCATOR = ITEMS.register("empty_royal_telelocator", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ROYAL_TELELOCATOR = ITEMS.register("royal_telelocator", RoyalTelelocator::new);
    public static final DeferredItem<Item> SPECTRAL_GAUNTLET = ITEMS.register("spectral_gauntlet", GloveItem::new);

    public static final DeferredItem<Item> ROYAL_KNIGHT_HELMET = ITEMS.register("royal_knight_helmet", () -> new RoyalKnightArmor(ArmorItem.Type.HELMET));
    public static final DeferredItem<Item> ROYAL_KNIGHT_CUIRASS = ITEMS.register("royal_knight_cuirass", () -> new RoyalKnightArmor(ArmorItem.Type.CHESTPLATE));
    public static final DeferredItem<Item> ROYAL_KNIGHT_LEGGINGS = ITEMS.register("royal_knight_leggings", () -> new RoyalKnightArmor(ArmorItem.Type.LEGGINGS));
    public static final DeferredItem<Item> ROYAL_KNIGHT_BOOTS = ITEMS.register("royal_knight_boots", () -> new RoyalKnightArmor(ArmorItem.Type.BOOTS));
    /**
     * The entity type is passed as a deferred holder, so the egg can be built before the entity
     * registry has resolved it.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROYAL_ZOMBIE_SPAWN_EGG = ITEMS.register("royal_zombie_spawn_egg", () -> new DeferredSpawnEggItem(RVEntityType.ROYAL_ZOMBIE, 268435455, 268435455, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ROYAL_SKELETON_SPAWN_EGG = ITEMS.register("royal_skeleton_spawn_egg", () -> new DeferredSpawnEggItem(RVEntityType.ROYAL_SKELETON, 268435455, 268435455, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ROYAL_CREEPER_SPAWN_EGG = ITEMS.register("royal_creeper_spawn_egg", () -> new DeferredSpawnEggItem(RVEntityType.ROYAL_CREEPER, 268435455, 268435455, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ROYAL_ENDERMAN_SPAWN_EGG = ITEMS.register("royal_enderman_spawn_egg", () -> new DeferredSpawnEggItem(RVEntityType.ROYAL_ENDERMAN, 268435455, 268435455, new Item.Properties()));


    //dummy and achievement items
    public static final DeferredItem<Item> ACHIEVEMENT_ICON = ITEMS.register("achievement_icon", DummyItem::new);
    public static final DeferredItem<Item> BONY_KING_ICON = ITEMS.register("bony_king_icon", DummyItem::new);
    public static final DeferredItem<Item> ROTTEN_KING_ICON = ITEMS.register("rotten_king_icon", DummyItem::new);
    public static final DeferredItem<Item> EXPLOSIVE_KING_ICON = ITEMS.register("explosive_king_icon", DummyItem::new);
    public static final DeferredItem<Item> TELEPORTING_KING_ICON = ITEMS.register("teleporting_king_icon", DummyItem::new);
    public static final DeferredItem<Item> LEGACY_OF_KINGS_ICON = ITEMS.register("legacy_of_kings_icon", DummyItem::new);

    /**
     * A plain item with default properties, used for material items that need no behaviour of
     * their own.
     */
    public static class ItemBase extends Item
    {
        public ItemBase()
        {
            super(new Item.Properties());
        }
    }

    /**
     * A separate type, so shouldSkipCreativeModTab can recognise icon-only items by class.
     */
    public static class DummyItem extends Item
    {
        public DummyItem()
        {
            super(new Item.Properties());
        }
    }
}
