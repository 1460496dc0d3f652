// Stand-in for Minecraft 1.21.1: ItemProperties.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class ItemProperties {
    private static final Map<List<Object>, ItemPropertyFunction> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction function) {
        PROPERTIES.put(List.of(item, name), (stack, level, entity, seed) -> Math.max(0, Math.min(1, function.call(stack, level, entity, seed))));
    }

    /**
     * Registered pairs only; Minecraft also falls back to generic properties.
     */
    public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) { return PROPERTIES.get(List.of(stack.getItem(), name)); }
}
