// Stand-in for Minecraft 1.21.1: EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public void render(T entity, float yaw, float partial, PoseStack stack, MultiBufferSource buffer, int light) {
    }

    public abstract ResourceLocation getTextureLocation(T entity);

    /**
     * Always 0 here; Minecraft returns the level's block light at pos.
     */
    protected int getBlockLightLevel(T entity, BlockPos pos) { return 0; }
}
