/*
 * A plain item with no behaviour of its own beyond the item defaults.
 */
package com.lanvelin.royalvariations.common.items;

import net.minecraft.world.item.Item;

public class RoyalStaffItem extends Item
{
    public RoyalStaffItem()
    {
        // One staff per stack.
        super(new Item.Properties().stacksTo(1));
    }
}
