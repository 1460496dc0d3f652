package com.lanvelin.royalvariations.client.render.item;

import com.lanvelin.royalvariations.client.render.RVModelLayer;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightBootsModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightCuirassModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightHelmetModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightLeggingsModel;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * Gives each royal knight armor piece its own model, picked by the slot it is worn in.
 */
public class ArmorClientExtension implements IClientItemExtensions {
    private final Map<EquipmentSlot, HumanoidModel<?>> models = new EnumMap<>(EquipmentSlot.class);

    /**
     * Each slot's model is baked on first use, once the client's entity models exist, and kept.
     */
    @Override
    public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return models.computeIfAbsent(equipmentSlot, slot -> {
            EntityModelSet modelSet = Minecraft.getInstance().getEntityModels();
            return switch (slot) {
                case HEAD -> new RoyalKnightHelmetModel<>(modelSet.bakeLayer(RVModelLayer.ROYAL_KNIGHT_HELMET));
                case CHEST -> new RoyalKnightCuirassModel<>(modelSet.bakeLayer(RVModelLayer.ROYAL_KNIGHT_CUIRASS));
                case LEGS -> new RoyalKnightLeggingsModel<>(modelSet.bakeLayer(RVModelLayer.ROYAL_KNIGHT_LEGGINGS));
                // Only the four knight pieces use this extension, so the last slot left is the
                // feet.
                default -> new RoyalKnightBootsModel<>(modelSet.bakeLayer(RVModelLayer.ROYAL_KNIGHT_BOOTS));
            };
        });
    }
}
