package com.lanvelin.royalvariations.utils;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.FMLEnvironment;

public class ItemHelper
{
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    /**
     * True only when all four armor slots hold armor of the given material; an empty slot or any
     * other material breaks the set.
     */
    public static boolean armorSet(LivingEntity livingEntity, ArmorMaterial material)
    {
        for (EquipmentSlot slot : ARMOR_SLOTS)
        {
            if (!(livingEntity.getItemBySlot(slot).getItem() instanceof ArmorItem armorItem) || armorItem.getMaterial().value() != material)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * An item entity at the entity's position, for adding to a drops list.
     */
    public static ItemEntity itemEntityDrop(LivingEntity livingEntity, ItemStack stack)
    {
        return new ItemEntity(livingEntity.level(), livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), stack);
    }

    /**
     * Runs the extra tooltip lines while Shift is held, otherwise adds the hint line. Shift is read
     * from the client screen, so a dedicated server never touches client classes and shows the hint.
     */
    public static void addOnShift(List<Component> tooltip, Runnable runnable)
    {
        if (FMLEnvironment.dist.isClient() && Screen.hasShiftDown())
        {
            runnable.run();
        }
        else
        {
            tooltip.add(Component.translatable("info.royalvariations.hold_shift"));
        }
    }
}
