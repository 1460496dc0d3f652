// Stand-in for Minecraft 1.21.1: Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent empty() { return new MutableComponent("", null); }

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
}
