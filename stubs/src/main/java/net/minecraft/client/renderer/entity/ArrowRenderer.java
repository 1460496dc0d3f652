// Stand-in for Minecraft 1.21.1: ArrowRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void render(T entity, float yaw, float partial, PoseStack stack, MultiBufferSource buffer, int light) {
        // One quad here; Minecraft draws several crossed quads, rotated.
        ItemRenderer.quad(stack, buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))), light);
    }
}
