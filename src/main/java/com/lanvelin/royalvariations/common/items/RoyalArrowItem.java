package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.common.entities.projectile.RoyalArrow;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RoyalArrowItem extends ArrowItem {

    public RoyalArrowItem() {
        super(new Item.Properties());
    }

    /**
     * Any bow or crossbow firing this item fires a RoyalArrow, which is picked up as a single
     * royal arrow.
     */
    @Override
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
        return new RoyalArrow(level, shooter, ammo.copyWithCount(1), weapon);
    }
}
