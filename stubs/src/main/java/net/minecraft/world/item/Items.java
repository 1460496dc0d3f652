// Stand-in for Minecraft 1.21.1: Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    /**
     * Most entries here are plain Items and the armor has a null material, unlike Minecraft's
     * sword, head block items and iron armor.
     */
    public static final Item AIR = register("air", null), IRON_INGOT = register("iron_ingot", null), IRON_SWORD = register("iron_sword", null),
            ARROW = register("arrow", new ArrowItem(new Item.Properties())), SKELETON_SKULL = register("skeleton_skull", null),
            WITHER_SKELETON_SKULL = register("wither_skeleton_skull", null), ZOMBIE_HEAD = register("zombie_head", null),
            CREEPER_HEAD = register("creeper_head", null), PIGLIN_HEAD = register("piglin_head", null),
            IRON_HELMET = register("iron_helmet", new ArmorItem(null, ArmorItem.Type.HELMET, new Item.Properties())),
            IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(null, ArmorItem.Type.CHESTPLATE, new Item.Properties())),
            IRON_LEGGINGS = register("iron_leggings", new ArmorItem(null, ArmorItem.Type.LEGGINGS, new Item.Properties())),
            IRON_BOOTS = register("iron_boots", new ArmorItem(null, ArmorItem.Type.BOOTS, new Item.Properties()));

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item != null ? item : new Item(new Item.Properties()));
    }
}
