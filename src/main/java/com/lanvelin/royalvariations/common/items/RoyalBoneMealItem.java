/*
 * A plain item with default properties and no behaviour of its own.
 */
package com.lanvelin.royalvariations.common.items;

import net.minecraft.world.item.Item;

public class RoyalBoneMealItem extends Item
{
    public RoyalBoneMealItem()
    {
        super(new Item.Properties());
    }
}
