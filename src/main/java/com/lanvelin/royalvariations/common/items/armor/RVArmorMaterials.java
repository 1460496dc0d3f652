/*
 * Registers one armor material, royal_knight, in the royalvariations namespace through a deferred
 * register. init must attach the register to the mod event bus before ROYAL_KNIGHT can resolve.
 */
package com.lanvelin.royalvariations.common.items.armor;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.common.items.RVItems;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RVArmorMaterials {

    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "royalvariations");

    public static void init(IEventBus modEventBus) {
        ARMOR_MATERIALS.register(modEventBus);
    }

    /**
     * Defense is 3 for boots, 6 for leggings, 9 for the chestplate, 4 for the helmet and 11 for
     * the body slot. The material has enchantability 24, the iron equip sound, repair with an iron
     * ingot or royal armor fragments, one texture layer, toughness 2.5 and no knockback
     * resistance. The repair ingredient is a supplier, so RVItems is only read when it is asked
     * for.
     */
    public static final DeferredHolder<ArmorMaterial,ArmorMaterial> ROYAL_KNIGHT = ARMOR_MATERIALS.register("royal_knight", () ->
            new ArmorMaterial (Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
        map.put(ArmorItem.Type.BOOTS, 3);
        map.put(ArmorItem.Type.LEGGINGS, 6);
        map.put(ArmorItem.Type.CHESTPLATE, 9);
        map.put(ArmorItem.Type.HELMET, 4);
        map.put(ArmorItem.Type.BODY, 11);
    }), 24, SoundEvents.ARMOR_EQUIP_IRON, () -> Ingredient.of(Items.IRON_INGOT, RVItems.ROYAL_ARMOR_FRAGMENTS.get()), List.of(new ArmorMaterial.Layer(RoyalVariations.location("royal_knight"))),2.5F,0.0F));
}
