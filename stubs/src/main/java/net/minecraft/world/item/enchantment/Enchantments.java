// Stand-in for Minecraft 1.21.1: Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> LOOTING = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("looting"));

    static {
        // Registers a blank Enchantment when the class loads; in Minecraft 1.21.1 enchantments
        // come from data packs.
        BuiltInRegistries.registry(Registries.ENCHANTMENT).register(LOOTING, new Enchantment());
    }
}
