/*
 * Registers the client-only visuals for the mod's items and entities, each handler running when
 * the mod event bus fires its event on the client. Setup adds item model properties for the bow
 * and the telelocator, and the layer handler registers model geometry under RVModelLayer keys. The
 * renderer handler binds each entity type to a renderer, and the last handler attaches one armor
 * extension to the four knight armor pieces. The layer and renderer handlers pair up, since a
 * renderer can use the layers registered for it.
 */
package com.lanvelin.royalvariations.init;

import com.lanvelin.royalvariations.client.render.CuriosRenderer;
import com.lanvelin.royalvariations.client.render.NetRenderer;
import com.lanvelin.royalvariations.client.render.RVModelLayer;
import com.lanvelin.royalvariations.client.render.RoyalArrowRenderer;
import com.lanvelin.royalvariations.client.render.RoyalBombProjectileRenderer;
import com.lanvelin.royalvariations.client.render.RoyalBombRenderer;
import com.lanvelin.royalvariations.client.render.RoyalCreeperRenderer;
import com.lanvelin.royalvariations.client.render.RoyalEndermanRenderer;
import com.lanvelin.royalvariations.client.render.RoyalSkeletonRenderer;
import com.lanvelin.royalvariations.client.render.RoyalZombieRenderer;
import com.lanvelin.royalvariations.client.render.SpectralAnvilRenderer;
import com.lanvelin.royalvariations.client.render.item.ArmorClientExtension;
import com.lanvelin.royalvariations.client.render.model.GloveModel;
import com.lanvelin.royalvariations.client.render.model.NetModel;
import com.lanvelin.royalvariations.client.render.model.RoyalBombModel;
import com.lanvelin.royalvariations.client.render.model.RoyalBombProjectileModel;
import com.lanvelin.royalvariations.client.render.model.RoyalCreeperModel;
import com.lanvelin.royalvariations.client.render.model.RoyalEndermanModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightBootsModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightCuirassModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightHelmetModel;
import com.lanvelin.royalvariations.client.render.model.RoyalKnightLeggingsModel;
import com.lanvelin.royalvariations.client.render.model.RoyalSkeletonModel;
import com.lanvelin.royalvariations.client.render.model.RoyalZombieModel;
import com.lanvelin.royalvariations.client.render.model.SpectralAnvilModel;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.items.RVItems;
import com.lanvelin.royalvariations.common.items.RoyalTelelocator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Only static methods are subscribed, on the mod bus and only for the client dist, so a dedicated
 * server never loads the client render classes imported here.
 */
@EventBusSubscriber(modid = "royalvariations", value = {Dist.CLIENT}, bus = EventBusSubscriber.Bus.MOD)
public class ClientInitEvents {
    @SubscribeEvent
    public static void clientInit(FMLClientSetupEvent event) {
        // Called directly on the setup thread, outside the queued block below.
        CuriosRenderer.register();

        // enqueueWork defers the property registrations to the main client thread instead of the
        // parallel setup worker that runs this handler.
        event.enqueueWork(() -> {
            // The pull property gives the item model a draw progress in seconds of use:
            // useDuration minus the remaining ticks over 20, so 10 ticks of drawing gives 0.5 and
            // 20 ticks gives 1.0; the value is not capped here.
            ItemProperties.register(RVItems.ROYAL_BOW.get(), ResourceLocation.withDefaultNamespace("pull"), (stack, world, living, seed) -> {
                // With no holder, such as a bow shown in a GUI or on the ground, the bow reads as
                // undrawn.
                if (living == null) {
                    return 0;
                } else {
                    // The comparison is by reference, so only the exact stack being used shows
                    // progress and any other bow the entity holds stays at 0.
                    return living.getUseItem() != stack ? 0 : (float) (stack.getUseDuration(living) - living.getUseItemRemainingTicks()) / 20;
                }
            });
            ItemProperties.register(RVItems.ROYAL_BOW.get(), ResourceLocation.withDefaultNamespace("pulling"), (stack, world, living, seed) -> {
                // Returns 1 only while the entity is actively using this same stack instance,
                // letting the model switch to its pulling variants.
                return living != null && living.isUsingItem() && living.getUseItem() == stack ? 1 : 0;
            });

            ItemProperties.register(RVItems.ROYAL_TELELOCATOR.get(), ResourceLocation.withDefaultNamespace("active"), (stack, world, living, seed) -> {
                // Flags the stack as active when RoyalTelelocator.hasBlock reports true for it, so
                // its model can swap appearance.
                return RoyalTelelocator.hasBlock(stack) ? 1 : 0;
            });
        });
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each call maps a model layer key to a supplier of its mesh, which the game builds when
        // it bakes models.
        event.registerLayerDefinition(RVModelLayer.ROYAL_BOMB_PROJECTILE, RoyalBombProjectileModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_BOMB, RoyalBombModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.NET, NetModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.SPECTRAL_ANVIL, SpectralAnvilModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_ZOMBIE, RoyalZombieModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_SKELETON, RoyalSkeletonModel::createBodyLayer);
        // The creeper body and its armor overlay share one builder and differ only in cube
        // inflation.
        event.registerLayerDefinition(RVModelLayer.ROYAL_CREEPER, () -> RoyalCreeperModel.createBodyLayer(CubeDeformation.NONE));
        // Inflating each cube by 0.5 on every side makes the armor layer draw slightly outside the
        // base body, so the two surfaces do not overlap.
        event.registerLayerDefinition(RVModelLayer.ROYAL_CREEPER_ARMOR, () -> RoyalCreeperModel.createBodyLayer(new CubeDeformation(0.5F)));
        event.registerLayerDefinition(RVModelLayer.ROYAL_ENDERMAN, RoyalEndermanModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.GLOVE, GloveModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_KNIGHT_HELMET, RoyalKnightHelmetModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_KNIGHT_CUIRASS, RoyalKnightCuirassModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_KNIGHT_LEGGINGS, RoyalKnightLeggingsModel::createBodyLayer);
        event.registerLayerDefinition(RVModelLayer.ROYAL_KNIGHT_BOOTS, RoyalKnightBootsModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenders(EntityRenderersEvent.RegisterRenderers event) {
        Minecraft.getInstance().getItemRenderer();

        // Each renderer constructor receives the renderer context when the game builds its entity
        // renderers.
        event.registerEntityRenderer(RVEntityType.ROYAL_ARROW.get(), RoyalArrowRenderer::new);
        event.registerEntityRenderer(RVEntityType.ROYAL_BOMB_PROJECTILE.get(), RoyalBombProjectileRenderer::new);
        event.registerEntityRenderer(RVEntityType.ROYAL_BOMB.get(), RoyalBombRenderer::new);
        // The royal ender pearl reuses the vanilla ThrownItemRenderer, drawing the entity as its
        // flat item sprite.
        event.registerEntityRenderer(RVEntityType.ROYAL_ENDER_PEARL.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(RVEntityType.NET.get(), NetRenderer::new);
        event.registerEntityRenderer(RVEntityType.SPECTRAL_ANVIL.get(), SpectralAnvilRenderer::new);
        event.registerEntityRenderer(RVEntityType.ROYAL_ZOMBIE.get(), RoyalZombieRenderer::new);
        event.registerEntityRenderer(RVEntityType.ROYAL_SKELETON.get(), RoyalSkeletonRenderer::new);
        event.registerEntityRenderer(RVEntityType.ROYAL_CREEPER.get(), RoyalCreeperRenderer::new);
        event.registerEntityRenderer(RVEntityType.ROYAL_ENDERMAN.get(), RoyalEndermanRenderer::new);
    }

    @SubscribeEvent
    public static void clientExtensionsEvent(RegisterClientExtensionsEvent event) {
        // One ArmorClientExtension instance is shared by all four knight armor pieces.
        event.registerItem(new ArmorClientExtension(), RVItems.ROYAL_KNIGHT_HELMET.get(), RVItems.ROYAL_KNIGHT_CUIRASS.get(), RVItems.ROYAL_KNIGHT_LEGGINGS.get(), RVItems.ROYAL_KNIGHT_BOOTS.get());
    }
}
