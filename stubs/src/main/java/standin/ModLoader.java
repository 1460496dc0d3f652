// Stand-in host: the mod loader (reads neoforge.mods.toml, constructs the @Mod class, registers its subscribers, fires the loading events).
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;

public final class ModLoader {
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT,
            BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.ARMOR_MATERIAL, BuiltInRegistries.ENTITY_TYPE,
            BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB,
            NeoForgeRegistries.ATTACHMENT_TYPES, NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS);
    private static final Set<Class<?>> GAME_SUBSCRIBERS = new HashSet<>();
    public final String modId;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final Object mod;
    private final Path root;

    private ModLoader(Dist dist) throws Exception {
        // Each load overwrites the dist, while FML sets it once at launch.
        FMLEnvironment.dist = dist;
        Path toml = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI());
        root = toml.getParent().getParent();
        try (Reader reader = Files.newBufferedReader(toml)) {
            modId = new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId");
        }
        List<Class<?>> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.matches("Lnet/neoforged/fml/common/(Mod|EventBusSubscriber);"))) {
                    annotated.add(Class.forName(Type.getObjectType(node.name).getClassName(), false, ModLoader.class.getClassLoader()));
                }
            }
        }
        Class<?> main = annotated.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElseThrow();
        // Only the (IEventBus, ModContainer) constructor is tried, while FML accepts other
        // combinations of such parameters.
        mod = main.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId));
        for (Class<?> type : annotated) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // A subscriber that leaves modid unset is skipped here, while FML gives it to the mod
            // in its own file.
            if (subscriber == null || !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(dist)) continue;
            if (subscriber.bus() == EventBusSubscriber.Bus.MOD) modBus.register(type);
            else if (GAME_SUBSCRIBERS.add(type)) NeoForge.EVENT_BUS.register(type);
        }
        // Fires RegisterEvent only for the registries in REGISTRIES, in that order, while NeoForge
        // fires it for every registry.
        REGISTRIES.forEach(r -> modBus.post(new RegisterEvent(r)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            modBus.post(new FMLClientSetupEvent());
            ClientBootstrap.init(modBus);
        }
    }

    public static ModLoader load(Dist dist) {
        try {
            return new ModLoader(dist);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public ModifiableBiomeInfo.BiomeInfo.Builder applyBiomeModifiers(Holder<Biome> biome) {
        ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        List<BiomeModifier> modifiers = new ArrayList<>();
        // Reads only this mod's biome_modifier JSON files, in file-name order, rather than the
        // modifiers from every loaded data pack.
        try (Stream<Path> files = Files.list(root.resolve("data/" + modId + "/neoforge/biome_modifier"))) {
            for (Path file : files.sorted().toList()) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                    modifiers.add(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).decode().apply(json));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) modifiers.forEach(m -> m.modify(biome, phase, builder));
        return builder;
    }
}
