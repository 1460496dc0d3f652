// Stand-in for Minecraft 1.21.1: RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;
    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) { super(descriptionId, defaultValue); this.min = min; this.max = max; }
    /**
     * NaN stays NaN here; Minecraft returns min.
     */
    public double sanitizeValue(double value) { return Math.max(min, Math.min(max, value)); }
}
