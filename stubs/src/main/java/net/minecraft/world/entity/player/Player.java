// Stand-in for Minecraft 1.21.1: Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> actionBarMessages = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }
    public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1); }

    public void tick() {
        super.tick();
        cooldowns.tick();
        inventory.tick();
        if (!level().isClientSide) {
            level().getEntities(this, getBoundingBox().inflate(1.0, 0.5, 1.0)).forEach(e -> e.playerTouch(this));
        }
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public boolean isCreative() { return abilities.instabuild; }

    public void displayClientMessage(Component message, boolean actionBar) {
        if (actionBar) {
            actionBarMessages.add(message);
        }
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        return entity instanceof LivingEntity living ? getItemInHand(hand).interactLivingEntity(this, living, hand) : InteractionResult.PASS;
    }

    /**
     * Deals the plain attack-damage value, without Minecraft's critical, sweep or knockback
     * handling.
     */
    public void attack(Entity target) { target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public ItemStack getProjectile(ItemStack weapon) {
        return inventory.items.stream().filter(((BowItem) weapon.getItem()).getAllSupportedProjectiles()).findFirst()
                .orElse(isCreative() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY);
    }

    /**
     * The main hand is always slot 0 here, whereas Minecraft uses the selected hotbar slot.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.items.get(0) : super.getItemBySlot(slot); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.items.set(0, stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }
}
