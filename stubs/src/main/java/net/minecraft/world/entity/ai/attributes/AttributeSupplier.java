// Stand-in for Minecraft 1.21.1: AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    final Map<Attribute, Double> values = new HashMap<>();
    /**
     * Falls back to the default here; Minecraft throws for an absent attribute.
     */
    public double getBaseValue(Holder<Attribute> attribute) { return values.getOrDefault(attribute.value(), attribute.value().getDefaultValue()); }
    public static Builder builder() { return new Builder(); }
    public static class Builder extends AttributeSupplier {
        public Builder add(Holder<Attribute> attribute, double value) { values.put(attribute.value(), value); return this; }
        public AttributeSupplier build() { return this; }
    }
}
