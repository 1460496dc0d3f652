// Stand-in for Minecraft 1.21.1: TagLoader (tag files read from the class path).
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return values(tag).contains(id);
    }

    public static Set<ResourceLocation> values(TagKey<?> tag) {
        return TAGS.computeIfAbsent(tag, key -> Collections.unmodifiableSet(load(key.registry().location(), key.location(), new HashSet<>())));
    }

    private static Set<ResourceLocation> load(ResourceLocation registry, ResourceLocation tag, Set<ResourceLocation> visited) {
        visited.add(tag);
        Set<ResourceLocation> ids = new LinkedHashSet<>();
        String path = "data/" + tag.getNamespace() + "/tags/" + registry.getPath() + "/" + tag.getPath() + ".json";
        try {
            for (URL file : Collections.list(TagLoader.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) {
                            ResourceLocation reference = ResourceLocation.parse(id.substring(1));
                            if (!visited.contains(reference)) {
                                ids.addAll(load(registry, reference, visited));
                            }
                        } else {
                            ids.add(ResourceLocation.parse(id));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
