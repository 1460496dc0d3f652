// Stand-in for Minecraft 1.21.1: EntityModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public abstract void setupAnim(T entity, float swing, float amount, float age, float yaw, float pitch);

    public abstract void renderToBuffer(PoseStack stack, VertexConsumer buffer, int light, int overlay, int color);

    public final void renderToBuffer(PoseStack stack, VertexConsumer buffer, int light, int overlay) {
        renderToBuffer(stack, buffer, light, overlay, -1);
    }
}
