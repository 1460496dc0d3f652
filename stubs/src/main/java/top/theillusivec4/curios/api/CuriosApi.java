// Stand-in for Curios API: CuriosApi.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return entity instanceof Player ? Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler() {
            private final Map<String, ItemStack> slots = new HashMap<>();

            @Override
            public void setEquippedCurio(String identifier, int index, ItemStack stack) { slots.put(identifier + index, stack); }

            @Override
            public boolean isEquipped(Item item) { return slots.values().stream().anyMatch(stack -> stack.is(item)); }
        })) : Optional.empty();
    }
}
