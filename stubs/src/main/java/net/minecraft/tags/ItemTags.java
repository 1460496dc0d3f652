// Stand-in for Minecraft 1.21.1: ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> ARROWS = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("arrows"));
    public static final TagKey<Item> SWORDS = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("swords"));
}
