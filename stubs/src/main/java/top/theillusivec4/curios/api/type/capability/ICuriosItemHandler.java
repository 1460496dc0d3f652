// Stand-in for Curios API: ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface ICuriosItemHandler {
    void setEquippedCurio(String identifier, int index, ItemStack stack);

    boolean isEquipped(Item item);
}
