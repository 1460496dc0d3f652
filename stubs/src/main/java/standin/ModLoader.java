// Stand-in host: the mod loader (reads neoforge.mods.toml, constructs the @Mod class, registers its subscribers, fires the loading events).
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class ModLoader {
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT,
            BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.ARMOR_MATERIAL, BuiltInRegistries.ENTITY_TYPE,
            BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB,
            NeoForgeRegistries.ATTACHMENT_TYPES, NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS);
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Set<Class<?>> GAME_BUS_SUBSCRIBERS = new HashSet<>();

    public final Dist dist;
    public final String modId;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container;
    public final Object mod;
    private final Path root;

    private ModLoader(Dist dist) throws Exception {
        this.dist = dist;
        FMLEnvironment.dist = dist;
        root = Path.of(ClassLoader.getSystemResource(MODS_TOML).toURI()).getParent().getParent();
        try (Reader reader = Files.newBufferedReader(root.resolve(MODS_TOML))) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            modId = mods.get(0).get("modId");
        }
        container = new ModContainer(modId);
        List<ClassNode> annotated = scan();
        mod = modClass(annotated).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (ClassNode node : annotated) {
            Class<?> type = Class.forName(Type.getObjectType(node.name).getClassName());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || !Arrays.asList(subscriber.value()).contains(dist)) {
                continue;
            }
            if (subscriber.bus() == EventBusSubscriber.Bus.MOD) {
                modBus.register(type);
            } else if (GAME_BUS_SUBSCRIBERS.add(type)) {
                NeoForge.EVENT_BUS.register(type);
            }
        }
        for (Registry<?> registry : REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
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
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException("Loading failed", e);
        }
    }

    private List<ClassNode> scan() throws Exception {
        List<ClassNode> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals(Type.getDescriptor(Mod.class))
                        || a.desc.equals(Type.getDescriptor(EventBusSubscriber.class)))) {
                    annotated.add(node);
                }
            }
        }
        return annotated;
    }

    private Class<?> modClass(List<ClassNode> annotated) throws ClassNotFoundException {
        for (ClassNode node : annotated) {
            for (AnnotationNode annotation : node.visibleAnnotations) {
                if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && annotation.values.get(1).equals(modId)) {
                    return Class.forName(Type.getObjectType(node.name).getClassName());
                }
            }
        }
        throw new ClassNotFoundException("No @Mod(\"" + modId + "\") class under " + root);
    }

    public List<BiomeModifier> biomeModifiers() {
        List<BiomeModifier> modifiers = new ArrayList<>();
        try (Stream<Path> files = Files.list(root.resolve("data/" + modId + "/neoforge/biome_modifier"))) {
            for (Path file : files.sorted().toList()) {
                try (InputStream in = Files.newInputStream(file)) {
                    JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    MapCodec<? extends BiomeModifier> codec = NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
                    modifiers.add(codec.decode(json));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Reading biome modifiers failed", e);
        }
        return modifiers;
    }

    public ModifiableBiomeInfo.BiomeInfo.Builder applyBiomeModifiers(Holder<Biome> biome) {
        ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        List<BiomeModifier> modifiers = biomeModifiers();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            for (BiomeModifier modifier : modifiers) {
                modifier.modify(biome, phase, builder);
            }
        }
        return builder;
    }
}
