// Stand-in for Curios API: ICurioRenderer (players, the only wearers, have no renderer here).
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioRenderer {
    <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack pose, RenderLayerParent<T, M> parent, MultiBufferSource buffer, int light, float swing, float amount, float partial, float age, float yaw, float pitch);

    /**
     * Does nothing here, so models keep their own poses; Curios copies the wearer's humanoid pose
     * onto each model.
     */
    @SafeVarargs
    static void followBodyRotations(LivingEntity entity, HumanoidModel<LivingEntity>... models) {
    }
}
