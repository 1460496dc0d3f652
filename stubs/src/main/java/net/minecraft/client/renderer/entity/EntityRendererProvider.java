// Stand-in for Minecraft 1.21.1: EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation location) { return Minecraft.getInstance().getEntityModels().bakeLayer(location); }
    }
}
