// Stand-in for Minecraft 1.21.1: Ingredient.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.level.ItemLike;

public record Ingredient(List<ItemLike> items) {
    public static Ingredient of(ItemLike... items) { return new Ingredient(List.of(items)); }
}
