// Stand-in for Minecraft 1.21.1: EyesLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(RenderLayerParent<T, M> renderer) { super(renderer); }

    @Override
    public void render(PoseStack stack, MultiBufferSource buffer, int light, T entity, float swing, float amount, float partial, float age, float yaw, float pitch) {
        getParentModel().renderToBuffer(stack, buffer.getBuffer(renderType()), 15728640, OverlayTexture.NO_OVERLAY);
    }

    public abstract RenderType renderType();
}
