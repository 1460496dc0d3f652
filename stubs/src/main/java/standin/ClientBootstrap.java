// Stand-in host: the client start (Minecraft with a ClientLevel, client registration events), a recording buffer and the server-to-client entity sync.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public final class ClientBootstrap {
    private static final Map<ServerLevel, Integer> EVENTS_SENT = new WeakHashMap<>();

    public static void init(IEventBus modBus) {
        Minecraft mc = new Minecraft();
        mc.level = new ClientLevel(Level.OVERWORLD);
        mc.player = new LocalPlayer(mc.level);
        mc.level.addFreshEntity(mc.player);
        mc.particleEngine.setLevel(mc.level);
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        layers.forEach((location, definition) -> roots.put(location, definition.get()));
        mc.entityModels = new EntityModelSet(roots);
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        mc.entityRenderDispatcher = new EntityRenderDispatcher(providers, new EntityRendererProvider.Context(mc.getEntityModels(), mc.getItemRenderer()));
    }

    public static void draw(Entity entity, MultiBufferSource buffer) {
        EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
        dispatcher.render(entity, 0.0, 0.0, 0.0, entity.getYRot(), 0.0F, new PoseStack(), buffer, dispatcher.getPackedLightCoords(entity, 0.0F));
    }

    public static void sync(ServerLevel serverLevel) {
        ClientLevel client = Minecraft.getInstance().level;
        for (Entity entity : serverLevel.getAllEntities()) {
            Entity copy = client.getEntity(entity.getId());
            List<SynchedEntityData.DataValue<?>> values = entity.getEntityData().packDirty();
            if (copy == null) {
                copy = entity.getType().create(client);
                copy.setId(entity.getId());
                client.addFreshEntity(copy);
                values = entity.getEntityData().getNonDefaultValues();
            }
            copy.moveTo(entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), entity.getXRot());
            if (values != null) {
                copy.getEntityData().assignValues(values);
            }
        }
        for (Entity copy : client.getAllEntities()) {
            Entity entity = serverLevel.getEntity(copy.getId());
            if (copy != Minecraft.getInstance().player && (entity == null || entity.isRemoved())) {
                client.removeEntity(copy);
            }
        }
        List<ServerLevel.EntityEvent> events = serverLevel.entityEvents;
        for (int i = EVENTS_SENT.getOrDefault(serverLevel, 0); i < events.size(); i++) {
            Entity copy = client.getEntity(events.get(i).entity().getId());
            if (copy != null) {
                copy.handleEntityEvent(events.get(i).event());
            }
        }
        EVENTS_SENT.put(serverLevel, events.size());
    }

    public static class Vertex {
        public final RenderType type;
        public final float x, y, z;
        public int color, overlay, light;

        Vertex(RenderType type, float x, float y, float z) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    public static class Buffers implements MultiBufferSource {
        public final List<Vertex> vertices = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            return new VertexConsumer() {
                private Vertex last;

                @Override
                public VertexConsumer addVertex(float x, float y, float z) {
                    last = new Vertex(type, x, y, z);
                    vertices.add(last);
                    return this;
                }

                @Override
                public VertexConsumer setColor(int color) {
                    last.color = color;
                    return this;
                }

                @Override
                public VertexConsumer setUv(float u, float v) {
                    return this;
                }

                @Override
                public VertexConsumer setOverlay(int overlay) {
                    last.overlay = overlay;
                    return this;
                }

                @Override
                public VertexConsumer setLight(int light) {
                    last.light = light;
                    return this;
                }

                @Override
                public VertexConsumer setNormal(float x, float y, float z) {
                    return this;
                }
            };
        }

        public long count(String renderTypeName) {
            return vertices.stream().filter(vertex -> vertex.type.name().equals(renderTypeName)).count();
        }
    }
}
