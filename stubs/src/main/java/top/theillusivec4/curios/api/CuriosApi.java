// Stand-in for Curios API: CuriosApi (players carry a plain curio inventory keyed by slot and index).
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        if (!(entity instanceof Player)) {
            return Optional.empty();
        }
        return Optional.of(INVENTORIES.computeIfAbsent(entity, Inventory::new));
    }

    private record Inventory(Map<String, ItemStack> slots) implements ICuriosItemHandler {
        Inventory(LivingEntity wearer) {
            this(new HashMap<>());
        }

        @Override
        public void setEquippedCurio(String identifier, int index, ItemStack stack) {
            slots.put(identifier + "#" + index, stack);
        }

        @Override
        public boolean isEquipped(Item item) {
            return slots.values().stream().anyMatch(stack -> !stack.isEmpty() && stack.getItem() == item);
        }
    }
}
