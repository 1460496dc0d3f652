/*
 * Sets the mod up when the loader constructs it: picks the proxy for the physical side, attaches
 * the deferred registers and the common config to the mod event bus, and subscribes three
 * registration listeners. When the bus later fires the network, attribute and spawn placement
 * events, those listeners register two server-to-client packets, attribute sets for five entity
 * types and ground spawn rules for four of them. location builds resource ids in the mod's
 * namespace for the rest of the code, and PROXY starts as the common proxy until the constructor
 * replaces it.
 */
package com.lanvelin.royalvariations;

import com.lanvelin.royalvariations.client.ClientProxy;
import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.CommonProxy;
import com.lanvelin.royalvariations.common.attachments.RVAttachments;
import com.lanvelin.royalvariations.common.attachments.RVCapUpdatePacket;
import com.lanvelin.royalvariations.common.effects.RVEffects;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalCreeper;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalSkeleton;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalZombie;
import com.lanvelin.royalvariations.common.entities.neutral.RoyalEnderman;
import com.lanvelin.royalvariations.common.items.RVItems;
import com.lanvelin.royalvariations.common.items.armor.RVArmorMaterials;
import com.lanvelin.royalvariations.common.network.server.SRemoveEffectPacket;
import com.lanvelin.royalvariations.common.world.RVBiomeModifier;
import com.lanvelin.royalvariations.config.RVConfig;
import com.lanvelin.royalvariations.init.ClientSideInit;
import com.lanvelin.royalvariations.init.RVCreativeTab;
import com.lanvelin.royalvariations.init.RVDataComponents;
import com.lanvelin.royalvariations.init.RVProxy;
import com.lanvelin.royalvariations.init.RVSounds;
import com.lanvelin.royalvariations.init.SidedInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The same id is spelled out again in location and in the config file path below, so all three
 * have to change together.
 */
@Mod("royalvariations")
public class RoyalVariations {
    /**
     * Chosen in the constructor from the physical side, so packet handlers only find a client
     * level on the client.
     */
    public static RVProxy PROXY = new CommonProxy();

    /**
     * NeoForge passes in the mod's own event bus and container; everything here only registers,
     * and the registered objects do not exist until the registry events fire later.
     */
    public RoyalVariations(IEventBus modEventBus, ModContainer container) {
        PROXY = FMLEnvironment.dist.isClient() ? new ClientProxy() : new CommonProxy();

        // Every register must be on the mod bus before the registry events fire.
        RVSounds.init(modEventBus);
        RVEffects.init(modEventBus);
        RVParticleTypes.PARTICLE_TYPES.register(modEventBus);
        RVArmorMaterials.init(modEventBus);
        RVEntityType.ENTITY_TYPES.register(modEventBus);
        RVDataComponents.DATA_COMPONENT_TYPES.register(modEventBus);
        RVItems.init(modEventBus);
        RVCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);
        RVAttachments.ATTACHMENT_TYPES.register(modEventBus);
        RVBiomeModifier.BIOME_MODIFIER_SERIALIZERS.register(modEventBus);

        // The common config lives in config/royalvariations-common.toml; missing or out-of-range
        // entries are written back with their defaults.
        container.registerConfig(ModConfig.Type.COMMON, RVConfig.SPEC);
        // The path is built from the game's config directory, so it follows that directory
        // wherever the game is run from.
        RVConfig.loadConfig(RVConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve("royalvariations-common.toml").toString());

        // Each method reference is bound to this instance, and the event type of its parameter
        // decides which event the bus delivers to it.
        modEventBus.addListener(this::registerPayloads);
        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);

        // Client-only setup stays behind the side check, so a dedicated server never loads it.
        SidedInit sidedInit = FMLEnvironment.dist.isClient() ? new ClientSideInit() : new SidedInit();
        // ClientSideInit is a subtype of SidedInit, so this one call serves both sides.
        sidedInit.init(modEventBus);
    }

    /**
     * For example, location("net") gives royalvariations:net; the model layers and renderers build
     * their ids this way.
     */
    public static ResourceLocation location(String path) {
        return ResourceLocation.fromNamespaceAndPath("royalvariations", path);
    }

    /**
     * Both packets go from the server to the client only.
     */
    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Both sides must register the same version string, so raise it whenever either packet's
        // wire format changes.
        PayloadRegistrar registrar = event.registrar("1");
        // Each registration pairs the packet's type id with its stream codec and its handler;
        // consume runs on the client that receives it.
        registrar.playToClient(RVCapUpdatePacket.TYPE, RVCapUpdatePacket.STREAM_CODEC, RVCapUpdatePacket::consume);
        registrar.playToClient(SRemoveEffectPacket.TYPE, SRemoveEffectPacket.STREAM_CODEC, SRemoveEffectPacket::consume);
    }

    /**
     * Each entity type that gets attributes has exactly one put here; the royal bomb has no
     * createAttributes of its own and takes the plain mob defaults.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(RVEntityType.ROYAL_ZOMBIE.get(), RoyalZombie.createAttributes().build());
        event.put(RVEntityType.ROYAL_SKELETON.get(), RoyalSkeleton.createAttributes().build());
        event.put(RVEntityType.ROYAL_CREEPER.get(), RoyalCreeper.createAttributes().build());
        event.put(RVEntityType.ROYAL_ENDERMAN.get(), RoyalEnderman.createAttributes().build());
        event.put(RVEntityType.ROYAL_BOMB.get(), Mob.createMobAttributes().build());
    }

    /**
     * The royal mobs spawn on the ground and in the dark, as their plain kin do.
     */
    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // REPLACE overrides any placement already set for the type, and the no-leaves heightmap
        // picks the spawn height as if tree canopies were absent. The royal bomb gets no entry, so
        // no natural spawn rule is set for it here.
        event.register(RVEntityType.ROYAL_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(RVEntityType.ROYAL_SKELETON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(RVEntityType.ROYAL_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(RVEntityType.ROYAL_ENDERMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
