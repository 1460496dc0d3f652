// Stand-in for Minecraft 1.21.1: ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void render(T entity, float yaw, float partial, PoseStack stack, MultiBufferSource buffer, int light) {
        ResourceLocation item = BuiltInRegistries.ITEM.getKey(entity.getItem().getItem());
        // Minecraft renders the item model facing the camera instead.
        ItemRenderer.quad(stack, buffer.getBuffer(RenderType.itemEntityTranslucentCull(item)), light);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) { return null; }
}
