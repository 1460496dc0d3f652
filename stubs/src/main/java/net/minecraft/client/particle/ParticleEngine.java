// Stand-in for Minecraft 1.21.1: ParticleEngine (a provider's sprites are those its type's particle description names).
package net.minecraft.client.particle;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        URL description = ClassLoader.getSystemResource("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        if (description != null) {
            try (Reader reader = new InputStreamReader(description.openStream(), "UTF-8")) {
                for (JsonElement texture : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("textures")) sprites.add(new TextureAtlasSprite(ResourceLocation.parse(texture.getAsString())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Divides by at least 1 here, where Minecraft's sprite set divides by the lifetime itself.
        providers.put(type, registration.create((age, lifetime) -> sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1))));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        // The particle is only returned here; Minecraft's createParticle also adds it to the
        // engine.
        return provider == null ? null : provider.createParticle(options, Minecraft.getInstance().level, x, y, z, dx, dy, dz);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
