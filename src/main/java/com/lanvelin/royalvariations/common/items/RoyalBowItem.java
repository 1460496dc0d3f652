package com.lanvelin.royalvariations.common.items;

import java.util.function.Predicate;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A bow that also takes royal arrows; RoyalArrowItem makes each one a RoyalArrow when fired.
 */
public class RoyalBowItem extends BowItem {

    public RoyalBowItem() {
        super(new Item.Properties().durability(384));
    }

    /**
     * Royal arrows are not in the vanilla arrows tag, so they are named here beside it.
     */
    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        return ARROW_ONLY.or(stack -> stack.is(RVItems.ROYAL_ARROW.get()));
    }
}
