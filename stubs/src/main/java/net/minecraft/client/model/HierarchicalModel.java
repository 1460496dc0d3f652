// Stand-in for Minecraft 1.21.1: HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.Optional;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    @Override
    public void renderToBuffer(PoseStack stack, VertexConsumer buffer, int light, int overlay, int color) {
        root().render(stack, buffer, light, overlay, color);
    }

    public abstract ModelPart root();

    /**
     * The name root is not special-cased here, unlike Minecraft, which returns root() for it.
     */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return root().getAllParts().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
    }

    protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        state.updateTime(ageInTicks, 1.0F);
        state.ifStarted(s -> KeyframeAnimations.animate(this, definition, s.getAccumulatedTime(), 1.0F));
    }

    protected void animateWalk(AnimationDefinition definition, float swing, float amount, float speed, float scaleFactor) {
        KeyframeAnimations.animate(this, definition, (long) (swing * 50.0F * speed), Math.min(amount * scaleFactor, 1.0F));
    }
}
