/*
 * Loads the mod on the client side once, then checks its visible side against a shared client
 * level and player. Every registered entity type must render vertices, the baked models must move
 * when their animation states run, and each particle must pick its sprite, live for its lifetime
 * and, for owned ones, follow its owner. Item properties, the armor models and the curio renderer
 * are also checked, as are the flash, mark and gaze ticks reaching the client copy. The last test
 * gathers every texture, sound and recipe the mod names and asserts that each file exists on the
 * classpath.
 */
package com.lanvelin.royalvariations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvelin.royalvariations.client.particles.*;
import com.lanvelin.royalvariations.client.render.RVModelLayer;
import com.lanvelin.royalvariations.client.render.model.*;
import com.lanvelin.royalvariations.common.attachments.RVCapHelper;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalSkeleton;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalZombie;
import com.lanvelin.royalvariations.common.items.RVItems;
import com.lanvelin.royalvariations.common.items.component.TelelocatorTracker;
import com.lanvelin.royalvariations.init.RVDataComponents;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ClientBootstrap;
import standin.ModLoader;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class ClientTest {
    /**
     * Shared by every test; tests read mc.level, mc.player and the particle engine from it, so
     * state left by one test (items in the inventory, the player's position) is visible to the
     * next.
     */
    private static Minecraft mc;

    @BeforeAll
    static void load() {
        // Must run before Minecraft.getInstance() is read, because the tests rely on the level and
        // player being in place after loading.
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.getInstance();
    }

    /**
     * Keeps only entries in the royalvariations namespace, so the counts asserted below cover the
     * mod's own content and ignore vanilla entries in the same registry.
     */
    private static <T> List<T> ours(Registry<T> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("royalvariations")).map(registry::get).toList();
    }

    /**
     * Resolves the path on the system classpath and fails with the path as the message when the
     * file is absent, so a missing asset reports its name rather than a null pointer.
     */
    private static JsonObject json(String path) throws IOException {
        URL url = ClassLoader.getSystemResource(path);
        assertNotNull(url, path);
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * Turns a texture reference into its file location, e.g. texture("royalvariations:mark",
     * "particle/") gives royalvariations:textures/particle/mark.png; a name without a namespace is
     * parsed into the default one and is later dropped by the namespace filter.
     */
    private static ResourceLocation texture(String name, String folder) {
        ResourceLocation id = ResourceLocation.parse(name);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/" + folder + id.getPath() + ".png");
    }

    /**
     * Uses fresh buffers for each call, so the vertices returned belong to this entity alone.
     */
    private static List<ClientBootstrap.Buffers.Vertex> draw(Entity entity) {
        ClientBootstrap.Buffers buffers = new ClientBootstrap.Buffers();
        ClientBootstrap.draw(entity, buffers);
        return buffers.vertices;
    }

    /**
     * Renders the spectral gauntlet through the renderer Curios has registered for it, worn in
     * slot 0 of "hands" by the client player; orElseThrow fails the test when no renderer is
     * registered.
     */
    private static void drawGauntlet(ClientBootstrap.Buffers buffers) {
        ItemStack gauntlet = new ItemStack(RVItems.SPECTRAL_GAUNTLET.get());
        CuriosRendererRegistry.getRenderer(gauntlet.getItem()).orElseThrow()
                .render(gauntlet, new SlotContext("hands", mc.player, 0, false, true), new PoseStack(), null, buffers, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Takes the pose at age 0 before the state starts, then starts the state at tick 0 and sets up
     * again at age 10; the part transforms must differ, which proves the started state drives the
     * model.
     */
    private static <T extends Entity> void assertAnimates(HierarchicalModel<T> model, T mob, AnimationState state) {
        model.setupAnim(mob, 0, 0, 0, 0, 0);
        List<Float> rest = pose(model);
        state.start(0);
        model.setupAnim(mob, 0, 0, 10, 0, 0);
        assertNotEquals(rest, pose(model));
    }

    /**
     * Flattens position and rotation of every part into one list; the Float values are boxed as
     * they are read, so an earlier list keeps its numbers after the model is set up again.
     */
    private static List<Float> pose(HierarchicalModel<?> model) {
        return model.root().getAllParts().flatMap(p -> Stream.of(p.x, p.y, p.z, p.xRot, p.yRot, p.zRot)).toList();
    }

    /**
     * Order is flash, marked, gaze, matching the lists the tests compare against.
     */
    private static List<Integer> ticks(LivingEntity living) {
        return List.of(RVCapHelper.getFlashTick(living), RVCapHelper.getMarkedTick(living), RVCapHelper.getGazeTick(living));
    }

    /**
     * Evaluates the item property registered under that vanilla-namespaced name for the client
     * level and player, with seed 0.
     */
    private static float property(ItemStack stack, String name) {
        return ItemProperties.getProperty(stack, ResourceLocation.withDefaultNamespace(name)).call(stack, mc.level, mc.player, 0);
    }

    @Test
    void layersBakeRenderersDrawAndModelsAnimate() throws Exception {
        // Every public field of RVModelLayer is read as a static ModelLayerLocation; a field of
        // another type would make the cast fail.
        for (Field field : RVModelLayer.class.getFields()) {
            mc.getEntityModels().bakeLayer((ModelLayerLocation) field.get(null));
        }
        List<EntityType<?>> types = ours(BuiltInRegistries.ENTITY_TYPE);
        // The count of mod entity types is fixed, so adding or removing one fails here until the
        // number is updated.
        assertEquals(10, types.size());
        for (EntityType<?> type : types) {
            Entity entity = type.create(mc.level);
            // The entity joins the client level before it is drawn, and each type must emit at
            // least one vertex.
            mc.level.addFreshEntity(entity);
            assertFalse(draw(entity).isEmpty(), type.toString());
        }
        RoyalZombie zombie = RVEntityType.ROYAL_ZOMBIE.get().create(mc.level);
        assertAnimates(new RoyalZombieModel<>(mc.getEntityModels().bakeLayer(RVModelLayer.ROYAL_ZOMBIE)), zombie, zombie.crownAnimationState);
        RoyalSkeleton skeleton = RVEntityType.ROYAL_SKELETON.get().create(mc.level);
        assertAnimates(new RoyalSkeletonModel<>(mc.getEntityModels().bakeLayer(RVModelLayer.ROYAL_SKELETON)), skeleton, skeleton.prepareAnimationState);
    }

    @Test
    void everyParticleAgesToItsLifetimeAndOwnedOnesFollow() throws Exception {
        // The sprite field of TextureSheetParticle is private, so it is opened by reflection to
        // check which sprite each particle picked.
        Field sprite = TextureSheetParticle.class.getDeclaredField("sprite");
        sprite.setAccessible(true);
        int owner = mc.player.getId();
        // The first two options are owned by the player's id and are used again below; the list is
        // copied into an ArrayList because the registered simple types are appended to it.
        List<ParticleOptions> options = new ArrayList<>(List.of(new MarkParticleOption(owner), new DTParticleOption(owner),
                new RoyalGlowParticleOption(1, 1, 1, 2, 0), new EndSplashParticleOption(1, 0), new RoyalExplosionParticleOption(2)));
        ours(BuiltInRegistries.PARTICLE_TYPE).stream().filter(ParticleOptions.class::isInstance).forEach(t -> options.add((ParticleOptions) t));
        // Five built options plus every registered particle type that is itself ParticleOptions
        // must come to fifteen.
        assertEquals(15, options.size());
        for (ParticleOptions option : options) {
            Particle particle = mc.particleEngine.createParticle(option, 0, 64, 0, 0, 0, 0);
            assertEquals(BuiltInRegistries.PARTICLE_TYPE.getKey(option.getType()), ((TextureAtlasSprite) sprite.get(particle)).contents());
            int ticks = 0;
            // The 1000-tick cap stops a particle that never dies from hanging the test.
            while (particle.isAlive() && ticks < 1000) {
                particle.tick();
                ticks++;
            }
            // A particle with a lifetime of 20 must take 21 ticks to die, for example.
            assertEquals(particle.getLifetime() + 1, ticks, option.getType().toString());
        }
        // Only the mark and timer options carry an owner; after the player moves to (5, 70, 5) a
        // single tick must put the particle at x 5 and at y 71 plus the player's height, e.g. 72.8
        // for a height of 1.8.
        for (ParticleOptions option : options.subList(0, 2)) {
            Particle particle = mc.particleEngine.createParticle(option, 0, 64, 0, 0, 0, 0);
            mc.player.setPos(5, 70, 5);
            particle.tick();
            assertEquals(5, particle.getPos().x);
            assertEquals(71 + mc.player.getBbHeight(), particle.getPos().y, 1e-4);
        }
        // A new engine with ShineParticle.Provider registered for a vanilla type must fail with
        // IndexOutOfBoundsException instead of producing a particle.
        ParticleEngine engine = new ParticleEngine();
        engine.register(ParticleTypes.PORTAL, ShineParticle.Provider::new);
        assertThrows(IndexOutOfBoundsException.class, () -> engine.createParticle(ParticleTypes.PORTAL, 0, 64, 0, 0, 0, 0));
    }

    @Test
    void bowPullAndTelelocatorActive() {
        ItemStack bow = new ItemStack(RVItems.ROYAL_BOW.get());
        mc.player.setItemInHand(InteractionHand.MAIN_HAND, bow);
        // Arrows in the inventory let the bow start drawing when used.
        mc.player.getInventory().add(new ItemStack(RVItems.ROYAL_ARROW.get(), 16));
        bow.use(mc.level, mc.player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) {
            // After ten ticks of drawing the pull property must read 0.5 and pulling must read 1.
            mc.player.tick();
        }
        assertEquals(0.5F, property(bow, "pull"));
        assertEquals(1.0F, property(bow, "pulling"));
        ItemStack telelocator = new ItemStack(RVItems.ROYAL_TELELOCATOR.get());
        // With no tracker component the telelocator reads inactive; storing any global position
        // makes it read active.
        assertEquals(0.0F, property(telelocator, "active"));
        telelocator.set(RVDataComponents.TELELOCATOR_TRACKER, new TelelocatorTracker(Optional.of(GlobalPos.of(Level.OVERWORLD, BlockPos.ZERO))));
        assertEquals(1.0F, property(telelocator, "active"));
    }

    @Test
    void knightArmorModelsBySlotAndGauntletCurioDraws() {
        List<Class<?>> models = List.of(RoyalKnightHelmetModel.class, RoyalKnightCuirassModel.class, RoyalKnightLeggingsModel.class, RoyalKnightBootsModel.class);
        List<ItemStack> pieces = Stream.of(RVItems.ROYAL_KNIGHT_HELMET, RVItems.ROYAL_KNIGHT_CUIRASS, RVItems.ROYAL_KNIGHT_LEGGINGS, RVItems.ROYAL_KNIGHT_BOOTS).map(h -> new ItemStack(h.get())).toList();
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        // Index i ties the model class, the armor piece and its slot, so each knight piece must
        // give its own model for its own slot.
        for (int i = 0; i < 4; i++) {
            assertInstanceOf(models.get(i), IClientItemExtensions.of(pieces.get(i)).getHumanoidArmorModel(mc.player, pieces.get(i), slots[i], null));
        }
        ClientBootstrap.Buffers buffers = new ClientBootstrap.Buffers();
        drawGauntlet(buffers);
        assertFalse(buffers.vertices.isEmpty());
    }

    @Test
    void ticksReachTheClientCopyAndFlashRendersWhite() {
        // A separate server level holds the real mob; sync creates the client copy in mc.level
        // under the same entity id.
        ServerLevel server = new ServerLevel(Level.OVERWORLD);
        RoyalZombie mob = RVEntityType.ROYAL_ZOMBIE.get().create(server);
        server.addFreshEntity(mob);
        RVCapHelper.setFlashTick(mob, 10);
        RVCapHelper.setMarkedTick(mob, 5);
        RVCapHelper.setGazeTick(mob, 4);
        ClientBootstrap.sync(server);
        LivingEntity copy = (LivingEntity) mc.level.getEntity(mob.getId());
        assertEquals(List.of(10, 5, 4), ticks(copy));
        RVCapHelper.setFlashTick(mob, 7);
        RVCapHelper.setMarkedTick(mob, 3);
        RVCapHelper.setGazeTick(mob, 2);
        // Only this packet runs between the new values and the check, so it must carry all three
        // ticks to the copy.
        RVCapHelper.sendMiscUpdatePacket(mob);
        assertEquals(List.of(7, 3, 2), ticks(copy));
        // With a flash tick set, the first vertex drawn for the copy must use the overlay packed
        // from 15 and 10.
        assertEquals(OverlayTexture.pack(15, 10), draw(copy).get(0).overlay);
    }

    @Test
    void everyNamedTextureModelSoundAndRecipeShips() throws Exception {
        ClientBootstrap.Buffers buffers = new ClientBootstrap.Buffers();
        // One buffer collects the vertices of every entity and the gauntlet, so the texture of
        // each render type drawn is gathered.
        for (EntityType<?> type : ours(BuiltInRegistries.ENTITY_TYPE)) {
            Entity entity = type.create(mc.level);
            mc.level.addFreshEntity(entity);
            ClientBootstrap.draw(entity, buffers);
        }
        drawGauntlet(buffers);
        Set<ResourceLocation> textures = new HashSet<>();
        buffers.vertices.forEach(v -> textures.add(v.type.texture()));
        // The helmet is asked for its armor texture in every equipment slot; slots that give null
        // are removed by the filter below.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            textures.add(RVItems.ROYAL_KNIGHT_HELMET.get().getArmorTexture(ItemStack.EMPTY, mc.player, slot, null, false));
        }
        SmithingTemplateItem template = (SmithingTemplateItem) RVItems.ROYAL_UPGRADE.get();
        Stream.concat(template.getBaseSlotEmptyIcons().stream(), template.getAdditionalSlotEmptyIcons().stream()).forEach(icon -> textures.add(texture(icon.toString(), "")));
        // Used as a queue: add appends and pop takes from the front, so item models come first and
        // each override model is queued after them; parent models are not followed.
        Deque<String> models = new ArrayDeque<>();
        BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("royalvariations")).forEach(id -> models.add("item/" + id.getPath()));
        while (!models.isEmpty()) {
            JsonObject model = json("assets/royalvariations/models/" + models.pop() + ".json");
            if (model.has("textures")) model.getAsJsonObject("textures").entrySet().forEach(e -> textures.add(texture(e.getValue().getAsString(), "")));
            // Only the path of an override is kept, so override models are always looked up under
            // the royalvariations models folder.
            if (model.has("overrides")) model.getAsJsonArray("overrides").forEach(o -> models.add(ResourceLocation.parse(o.getAsJsonObject().get("model").getAsString()).getPath()));
        }
        for (ParticleType<?> type : ours(BuiltInRegistries.PARTICLE_TYPE)) {
            json("assets/royalvariations/particles/" + BuiltInRegistries.PARTICLE_TYPE.getKey(type).getPath() + ".json").getAsJsonArray("textures").forEach(t -> textures.add(texture(t.getAsString(), "particle/")));
        }
        // Drops nulls, textures of other namespaces and references not under textures/, leaving
        // only files the mod itself must ship.
        textures.removeIf(t -> t == null || !t.getNamespace().equals("royalvariations") || !t.getPath().startsWith("textures/"));
        // The number of distinct mod textures is fixed, so a texture added or dropped anywhere
        // fails here.
        assertEquals(64, textures.size());
        for (ResourceLocation t : textures) {
            assertNotNull(ClassLoader.getSystemResource("assets/royalvariations/" + t.getPath()), t.toString());
        }
        JsonObject sounds = json("assets/royalvariations/sounds.json");
        for (SoundEvent sound : ours(BuiltInRegistries.SOUND_EVENT)) {
            // Each entry of every mod sound event in sounds.json must have a matching .ogg under
            // sounds/.
            for (JsonElement file : sounds.getAsJsonObject(BuiltInRegistries.SOUND_EVENT.getKey(sound).getPath()).getAsJsonArray("sounds")) {
                assertNotNull(ClassLoader.getSystemResource("assets/royalvariations/sounds/" + ResourceLocation.parse(file.getAsString()).getPath() + ".ogg"), file.toString());
            }
        }
        List<Path> recipes;
        try (Stream<Path> files = Files.list(Path.of(ClassLoader.getSystemResource("data/royalvariations/recipe").toURI()))) {
            recipes = files.toList();
        }
        // Exactly four recipe files must sit in the recipe folder.
        assertEquals(4, recipes.size());
        for (Path file : recipes) {
            JsonObject recipe = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
            List<Item> items = Stream.of("template", "base", "addition", "result").map(recipe::getAsJsonObject)
                    .map(o -> BuiltInRegistries.ITEM.get(ResourceLocation.parse(o.has("item") ? o.get("item").getAsString() : o.get("id").getAsString()))).toList();
            assertFalse(items.contains(null), file.toString());
            // Base and result are cast to ArmorItem, so both must be armor, and the upgrade must
            // keep the armor type, such as a helmet giving a helmet.
            assertEquals(((ArmorItem) items.get(1)).getType(), ((ArmorItem) items.get(3)).getType());
        }
    }
}
