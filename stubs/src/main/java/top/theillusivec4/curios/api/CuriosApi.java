// Stand-in for Curios API: CuriosApi (an entity's slots are those the curios/entities files give its type; a slot takes the items of its curios tag).
package top.theillusivec4.curios.api;

import com.google.gson.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    private static final Map<EntityType<?>, Set<String>> SLOTS = new HashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        Set<String> slots = SLOTS.computeIfAbsent(entity.getType(), CuriosApi::slots);
        return slots.isEmpty() ? Optional.empty() : Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler() {
            private final Map<String, ItemStack> equipped = new HashMap<>();

            @Override
            public void setEquippedCurio(String identifier, int index, ItemStack stack) {
                // Drops a stack that is outside the slot's curios tag or that targets a slot the
                // type lacks, a check real Curios does not make in this setter.
                if (slots.contains(identifier) && stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("curios", identifier)))) equipped.put(identifier + index, stack);
            }

            @Override
            public boolean isEquipped(Item item) { return equipped.values().stream().anyMatch(stack -> stack.is(item)); }
        }));
    }

    private static Set<String> slots(EntityType<?> type) {
        Set<String> slots = new HashSet<>();
        try {
            for (URL data : Collections.list(ClassLoader.getSystemResources("data"))) {
                if (!data.getProtocol().equals("file")) continue;
                try (Stream<Path> files = Files.walk(Path.of(data.toURI()))) {
                    for (Path file : files.filter(f -> f.getParent().endsWith("curios/entities") && f.toString().endsWith(".json")).toList()) {
                        JsonObject json = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
                        for (JsonElement entity : json.getAsJsonArray("entities")) {
                            if (entity.getAsString().equals(type.toString())) json.getAsJsonArray("slots").forEach(s -> slots.add(s.getAsString()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return slots;
    }
}
