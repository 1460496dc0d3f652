// Stand-in for Minecraft 1.21.1: Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().durability(250)));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));
    public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
    public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
    public static final Item ZOMBIE_HEAD = register("zombie_head", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
    public static final Item CREEPER_HEAD = register("creeper_head", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
    public static final Item PIGLIN_HEAD = register("piglin_head", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
