// Stand-in for Minecraft 1.21.1: EntityRenderDispatcher (renderers built on first use).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityRendererProvider.Context context;

    public EntityRenderDispatcher(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityRendererProvider.Context context) {
        this.providers = providers;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        EntityRendererProvider<?> provider = providers.get(entity.getType());
        return provider == null ? null : (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> provider.create(context));
    }

    public <E extends Entity> int getPackedLightCoords(E entity, float partialTicks) {
        return getRenderer(entity).getPackedLightCoords(entity, partialTicks);
    }

    public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        getRenderer(entity).render(entity, rotationYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.popPose();
    }
}
