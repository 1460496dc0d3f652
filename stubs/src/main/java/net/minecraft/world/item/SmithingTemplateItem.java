// Stand-in for Minecraft 1.21.1: SmithingTemplateItem.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SmithingTemplateItem extends Item {
    private final List<Component> texts;
    private final List<ResourceLocation> baseSlotEmptyIcons, additionalSlotEmptyIcons;

    public SmithingTemplateItem(Component appliesTo, Component ingredients, Component upgradeDescription, Component baseSlotDescription,
                                Component additionsSlotDescription, List<ResourceLocation> baseSlotEmptyIcons, List<ResourceLocation> additionalSlotEmptyIcons) {
        super(new Item.Properties());
        texts = List.of(upgradeDescription, appliesTo, ingredients, baseSlotDescription, additionsSlotDescription);
        this.baseSlotEmptyIcons = baseSlotEmptyIcons;
        this.additionalSlotEmptyIcons = additionalSlotEmptyIcons;
    }

    /**
     * Adds the first three texts without Minecraft's applies-to and ingredients headings and
     * colours.
     */
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { tooltip.addAll(texts.subList(0, 3)); }
    public Component getBaseSlotDescription() { return texts.get(3); }
    public Component getAdditionSlotDescription() { return texts.get(4); }
    public List<ResourceLocation> getBaseSlotEmptyIcons() { return baseSlotEmptyIcons; }
    public List<ResourceLocation> getAdditionalSlotEmptyIcons() { return additionalSlotEmptyIcons; }
}
