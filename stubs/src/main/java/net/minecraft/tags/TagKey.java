// Stand-in for Minecraft 1.21.1: TagKey (members read from every data/<ns>/tags/<registry>/<name>.json on the class path, the game's own under vanilla/).
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    public boolean contains(ResourceLocation id) { return TAGS.computeIfAbsent(this, TagKey::load).contains(id); }

    private Set<ResourceLocation> load() {
        Set<ResourceLocation> ids = new HashSet<>();
        try {
            for (String pack : List.of("", "vanilla/")) {
                for (URL url : Collections.list(ClassLoader.getSystemResources(pack + "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                        // Each entry is read as a plain ID: unlike Minecraft, # tag references are
                        // not expanded, object entries with a required flag are not supported and
                        // replace is ignored.
                        for (JsonElement element : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("values")) ids.add(ResourceLocation.parse(element.getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
