// Stand-in for Minecraft 1.21.1: AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public class AttributeInstance {
    private final Attribute attribute;
    private final double baseValue;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();
    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
    /**
     * Replaces a modifier with the same id; Minecraft throws instead.
     */
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }
    public double getValue() {
        double value = baseValue;
        for (AttributeModifier modifier : modifiers.values()) if (modifier.operation() == Operation.ADD_VALUE) value += modifier.amount();
        for (AttributeModifier modifier : modifiers.values()) if (modifier.operation() == Operation.ADD_MULTIPLIED_TOTAL) value *= 1 + modifier.amount();
        return attribute.sanitizeValue(value);
    }
}
