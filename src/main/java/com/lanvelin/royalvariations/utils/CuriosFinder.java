package com.lanvelin.royalvariations.utils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.CuriosApi;

public class CuriosFinder
{
    /**
     * True only when the item sits in one of the player's curio slots; a player without a curios
     * inventory has none equipped.
     */
    public static boolean hasCurio(Player player, Item item)
    {
        return CuriosApi.getCuriosInventory(player).map(handler -> handler.isEquipped(item)).orElse(false);
    }
}
