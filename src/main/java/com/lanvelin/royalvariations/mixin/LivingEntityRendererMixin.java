/*
 * Makes flashing entities render fully white by overriding the renderer's overlay values whenever
 * RVCapHelper reports the entity as flashing.
 */
package com.lanvelin.royalvariations.mixin;

import com.lanvelin.royalvariations.common.attachments.RVCapHelper;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin<T extends LivingEntity, M extends EntityModel<T>> {

    /**
     * A progress of 1.0 whitens the model completely; entities that are not flashing keep
     * vanilla's value.
     */
    @Inject(method = "getWhiteOverlayProgress(Lnet/minecraft/world/entity/LivingEntity;F)F", at = @At(value = "HEAD"), cancellable = true)
    public void getWhiteOverlayProgress(T entity, float partialTick, CallbackInfoReturnable<Float> cir) {
        if (RVCapHelper.isFlashing(entity)) {
            cir.setReturnValue(1.0f);
        }
    }

    /**
     * Packs a full white u with v 10, the row vanilla uses for an unhurt entity, so the red damage
     * tint is dropped while flashing.
     */
    @Inject(method = "getOverlayCoords", at = @At(value = "HEAD"), cancellable = true)
    private static void overlay(LivingEntity livingEntity, float f, CallbackInfoReturnable<Integer> cir) {
        if (RVCapHelper.isFlashing(livingEntity)) {
            cir.setReturnValue(OverlayTexture.pack(OverlayTexture.u(1.0f), 10));
        }
    }
}
