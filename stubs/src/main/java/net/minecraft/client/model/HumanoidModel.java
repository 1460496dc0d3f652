// Stand-in for Minecraft 1.21.1: HumanoidModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    private final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) {
        parts = Stream.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg").map(root::getChild).toList();
    }

    /**
     * Empty in this stub, while Minecraft's HumanoidModel turns the head and swings the limbs from
     * these arguments.
     */
    @Override
    public void setupAnim(T entity, float swing, float amount, float age, float yaw, float pitch) {
    }

    @Override
    public void renderToBuffer(PoseStack stack, VertexConsumer buffer, int light, int overlay, int color) {
        parts.forEach(part -> part.render(stack, buffer, light, overlay, color));
    }
}
