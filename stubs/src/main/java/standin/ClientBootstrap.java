// Stand-in host: the client start, entity renderers, a recording buffer and the server-to-client sync.
package standin;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public final class ClientBootstrap {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static final Map<ServerLevel, Integer> EVENTS_SENT = new WeakHashMap<>();

    public static void init(IEventBus modBus) {
        Minecraft mc = new Minecraft();
        mc.level = new ClientLevel(Level.OVERWORLD);
        mc.player = new Player(mc.level);
        mc.level.addFreshEntity(mc.player);
        RENDERERS.clear();
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(T entity) {
        return (EntityRenderer<T>) RENDERERS.computeIfAbsent(entity.getType(), type -> PROVIDERS.get(type).create(new EntityRendererProvider.Context()));
    }

    public static void draw(Entity entity, MultiBufferSource buffer) {
        // Draws with a partial tick of 0 and a fresh pose stack, while the game passes the frame's
        // partial tick and a camera-relative pose.
        renderer(entity).render(entity, entity.getYRot(), 0, new PoseStack(), buffer, 15728880);
    }

    public static void sync(ServerLevel serverLevel) {
        ClientLevel client = Minecraft.getInstance().level;
        for (Entity entity : serverLevel.getAllEntities()) {
            Entity copy = client.getEntity(entity.getId());
            List<SynchedEntityData.DataValue<?>> values = entity.getEntityData().packDirty();
            if (copy == null) {
                copy = entity.getType().create(client);
                if (copy == null) {
                    continue;
                }
                copy.setId(entity.getId());
                client.addFreshEntity(copy);
                values = entity.getEntityData().getNonDefaultValues();
            }
            // Puts the position in directly with moveTo, while the game's client smooths movement
            // by interpolation.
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
        for (ServerLevel.EntityEvent event : events.subList(EVENTS_SENT.getOrDefault(serverLevel, 0), events.size())) {
            Entity copy = client.getEntity(event.entity().getId());
            if (copy != null) {
                copy.handleEntityEvent(event.event());
            }
        }
        EVENTS_SENT.put(serverLevel, events.size());
    }

    public static class Buffers implements MultiBufferSource {
        public final List<Vertex> vertices = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) { return new Vertex(type, 0, 0, 0); }

        public class Vertex implements VertexConsumer {
            public final RenderType type;
            public final float x, y, z;
            public int overlay;

            Vertex(RenderType type, float x, float y, float z) {
                this.type = type;
                this.x = x;
                this.y = y;
                this.z = z;
            }

            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                Vertex vertex = new Vertex(type, x, y, z);
                vertices.add(vertex);
                return vertex;
            }

            @Override
            public VertexConsumer setOverlay(int overlay) {
                this.overlay = overlay;
                return this;
            }
        }
    }
}
