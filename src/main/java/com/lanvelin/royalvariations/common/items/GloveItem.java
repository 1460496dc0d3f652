package com.lanvelin.royalvariations.common.items;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * The Spectral Gauntlet. It does its work from RVEvents while worn in a curio slot, so the item
 * itself only needs to be a curio.
 */
public class GloveItem extends Item implements ICurioItem {

    public GloveItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
