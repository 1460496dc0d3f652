// Stand-in for Minecraft 1.21.1: LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * shadowRadius is ignored; Minecraft stores it as the shadow size.
     */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public M getModel() { return model; }

    @Override
    public void render(T entity, float yaw, float partial, PoseStack stack, MultiBufferSource buffer, int light) {
        stack.pushPose();
        stack.scale(-1, -1, 1);
        stack.translate(0, -1.501, 0);
        float age = entity.tickCount + partial, swing = entity.walkAnimation.position(partial), amount = entity.walkAnimation.speed(partial);
        // Not interpolated by partial or wrapped, unlike Minecraft, which lerps both rotations.
        float headYaw = entity.yHeadRot - entity.yBodyRot, pitch = entity.getXRot();
        model.setupAnim(entity, swing, amount, age, headYaw, pitch);
        int overlay = getOverlayCoords(entity, getWhiteOverlayProgress(entity, partial));
        // Always cutout here; Minecraft chooses by visibility and glowing.
        model.renderToBuffer(stack, buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))), light, overlay);
        layers.forEach(layer -> layer.render(stack, buffer, light, entity, swing, amount, partial, age, headYaw, pitch));
        stack.popPose();
    }

    public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
        return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(entity.hurtTime > 0 || entity.deathTime > 0));
    }

    protected float getWhiteOverlayProgress(T entity, float partial) { return 0; }
}
