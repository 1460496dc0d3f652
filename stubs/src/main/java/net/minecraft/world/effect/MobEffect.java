// Stand-in for Minecraft 1.21.1: MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new HashMap<>();
    /**
     * Category and color are dropped, unlike Minecraft, which keeps them.
     */
    protected MobEffect(MobEffectCategory category, int color) { }
    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }
    public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
    public void addAttributeModifiers(LivingEntity entity, int amplifier) { attributeModifiers.forEach((a, m) -> entity.getAttribute(a).addTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation()))); }
    public void removeAttributeModifiers(LivingEntity entity) { attributeModifiers.forEach((a, m) -> entity.getAttribute(a).removeModifier(m.id())); }
}
