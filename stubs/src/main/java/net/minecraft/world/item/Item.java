// Stand-in for Minecraft 1.21.1: Item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    /**
     * Keeps nothing from the properties, which in Minecraft set stack size, durability and other
     * components.
     */
    public Item(Properties properties) { }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) { }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
    /**
     * Always false here, while Minecraft's Item reports true for an enchanted stack.
     */
    public boolean isFoil(ItemStack stack) { return false; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel) { return null; }
    public Item asItem() { return this; }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties durability(int maxDamage) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties craftRemainder(Item item) { return this; }
    }
}
