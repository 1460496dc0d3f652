// Stand-in for Minecraft 1.21.1: Util.
package net.minecraft;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;

public class Util {
    public static <T> T make(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }

    public static String makeDescriptionId(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
}
