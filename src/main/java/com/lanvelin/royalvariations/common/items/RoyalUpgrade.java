package com.lanvelin.royalvariations.common.items;

import com.lanvelin.royalvariations.RoyalVariations;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * A smithing template item for the royal armour upgrade, built wholly from fixed tooltip texts and
 * empty-slot icons. Each text is a translation key formed with Util.makeDescriptionId from the
 * mod's namespace. The two icon lists tell the smithing screen which outlines to show in the empty
 * base and addition slots. The constructor passes these to SmithingTemplateItem in the order its
 * parameters expect.
 */
public class RoyalUpgrade extends SmithingTemplateItem{
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    private static final ResourceLocation EMPTY_SLOT_HELMET = ResourceLocation.withDefaultNamespace("item/empty_armor_slot_helmet");
    private static final ResourceLocation EMPTY_SLOT_CHESTPLATE = ResourceLocation.withDefaultNamespace("item/empty_armor_slot_chestplate");
    private static final ResourceLocation EMPTY_SLOT_LEGGINGS = ResourceLocation.withDefaultNamespace("item/empty_armor_slot_leggings");
    private static final ResourceLocation EMPTY_SLOT_BOOTS = ResourceLocation.withDefaultNamespace("item/empty_armor_slot_boots");
    /**
     * The only entry in the additions icon list. Unlike the armour outlines above, it lives in the
     * mod's own namespace.
     */
    private static final ResourceLocation EMPTY_SLOT_FRAGMENTS = RoyalVariations.location("item/empty_slot_fragments");

    /**
     * makeDescriptionId joins the type, the namespace and the path with dots, giving a key of the
     * form upgrade.<namespace>.royal_upgrade.
     */
    private static final Component ROYAL_UPGRADE = Component.translatable(Util.makeDescriptionId("upgrade", RoyalVariations.location("royal_upgrade"))).withStyle(TITLE_FORMAT);
    private static final Component ROYAL_UPGRADE_APPLIES_TO = Component.translatable(Util.makeDescriptionId("item", RoyalVariations.location("smithing_template.royal_upgrade.applies_to"))).withStyle(DESCRIPTION_FORMAT);
    private static final Component ROYAL_UPGRADE_INGREDIENTS = Component.translatable(Util.makeDescriptionId("item", RoyalVariations.location("smithing_template.royal_upgrade.ingredients"))).withStyle(DESCRIPTION_FORMAT);
    /**
     * The two slot descriptions carry no style of their own, unlike the grey title and the blue
     * applies-to and ingredients lines above.
     */
    private static final Component ROYAL_UPGRADE_BASE_SLOT_DESCRIPTION = Component.translatable(Util.makeDescriptionId("item", RoyalVariations.location("smithing_template.royal_upgrade.base_slot_description")));
    private static final Component ROYAL_UPGRADE_ADDITIONS_SLOT_DESCRIPTION = Component.translatable(Util.makeDescriptionId("item", RoyalVariations.location("smithing_template.royal_upgrade.additions_slot_description")));

    public RoyalUpgrade() {
        super(
                ROYAL_UPGRADE_APPLIES_TO,
                ROYAL_UPGRADE_INGREDIENTS,
                ROYAL_UPGRADE,
                ROYAL_UPGRADE_BASE_SLOT_DESCRIPTION,
                ROYAL_UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                createRoyalUpgradeIconList(),
                createRoyalUpgradeMaterialList()
        );
    }

    /**
     * The four outlines go to the base slot, so the screen shows a helmet, chestplate, leggings or
     * boots outline there.
     */
    private static List<ResourceLocation> createRoyalUpgradeIconList() {
        return List.of(EMPTY_SLOT_HELMET, EMPTY_SLOT_CHESTPLATE, EMPTY_SLOT_LEGGINGS, EMPTY_SLOT_BOOTS);
    }

    private static List<ResourceLocation> createRoyalUpgradeMaterialList() {
        return List.of(EMPTY_SLOT_FRAGMENTS);
    }

    /**
     * Always reports UNCOMMON, whatever the stack holds.
     */
    public Rarity getRarity(ItemStack stack) {
        return Rarity.UNCOMMON;
    }
}
