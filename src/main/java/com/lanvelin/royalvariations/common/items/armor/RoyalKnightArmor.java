/*
 * Armor pieces made from the royal_knight material, each showing its own texture for the slot it
 * is worn in. Holding shift adds two lines to the tooltip.
 */
package com.lanvelin.royalvariations.common.items.armor;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.utils.ItemHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class RoyalKnightArmor extends ArmorItem {

    public RoyalKnightArmor(Type type) {
        // Durability is the type's base value times 21. With the vanilla bases, that is 231 for
        // the helmet, 336 for the chestplate, 315 for the leggings and 273 for the boots.
        super(RVArmorMaterials.ROYAL_KNIGHT, type, new Item.Properties().durability(type.getDurability(21)));
    }

    @Override
    public ResourceLocation getArmorTexture(@Nonnull ItemStack stack, @Nonnull Entity entity, @Nonnull EquipmentSlot slot, @Nonnull ArmorMaterial.Layer layer, boolean innerModel) {
        if (slot == EquipmentSlot.HEAD) {
            return RoyalVariations.location("textures/models/armor/royal_knight_helmet.png");
        }
        if (slot == EquipmentSlot.CHEST) {
            return RoyalVariations.location("textures/models/armor/royal_knight_cuirass.png");
        }
        if (slot == EquipmentSlot.LEGS) {
            return RoyalVariations.location("textures/models/armor/royal_knight_leggings.png");
        }
        if (slot == EquipmentSlot.FEET) {
            return RoyalVariations.location("textures/models/armor/royal_knight_boots.png");
        }
        return RoyalVariations.location("textures/models/armor/royal_knight_armor.png");
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        ItemHelper.addOnShift(tooltipComponents, () -> addInformationAfterShift(tooltipComponents));
    }

    /**
     * Both lines are translation keys, so the text shown comes from the language files.
     */
    public void addInformationAfterShift(List<Component> tooltip) {
        tooltip.add(Component.translatable("info.royalvariations.royal_knight_armor.0"));
        tooltip.add(Component.translatable("info.royalvariations.royal_knight_armor.1"));
    }
}
