// Stand-in for Minecraft 1.21.1: EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Arrays;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        return Arrays.stream(EquipmentSlot.values()).mapToInt(slot -> entity.getItemBySlot(slot).getEnchantmentLevel(enchantment)).max().orElse(0);
    }

    /**
     * Returns the knockback unchanged, whereas Minecraft applies the weapon's enchantment effects.
     */
    public static float modifyKnockback(ServerLevel level, ItemStack weapon, Entity target, DamageSource source, float knockback) { return knockback; }
}
