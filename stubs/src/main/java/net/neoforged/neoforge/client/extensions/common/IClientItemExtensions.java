// Stand-in for NeoForge 21.1: IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    /**
     * Gives null for an item with no registered extensions, where NeoForge returns a default
     * instance.
     */
    static IClientItemExtensions of(ItemStack stack) { return RegisterClientExtensionsEvent.ITEMS.get(stack.getItem()); }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return original;
    }
}
