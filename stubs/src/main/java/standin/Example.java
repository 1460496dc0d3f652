// Stand-in host: the example; loads the mod on both sides and prints what it registered.
package standin;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLPaths;

public class Example {
    public static void main(String[] args) {
        ModLoader loaded = null;
        for (Dist dist : List.of(Dist.DEDICATED_SERVER, Dist.CLIENT)) {
            loaded = ModLoader.load(dist);
            System.out.println("Loaded " + loaded.modId + " on " + dist + " (" + loaded.mod.getClass().getName() + ")");
        }
        System.out.println("Config: " + FMLPaths.CONFIGDIR.get().resolve(loaded.modId + "-common.toml"));
        System.out.println("LivingEntity implements " + Arrays.toString(LivingEntity.class.getInterfaces()));
        for (Registry<?> registry : ModLoader.REGISTRIES) {
            String ns = loaded.modId;
            var ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(ns)).map(id -> id.getPath()).toList();
            if (!ids.isEmpty()) System.out.println(registry.key().location() + " (" + ids.size() + "): " + ids);
        }
    }
}
