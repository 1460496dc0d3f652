// Stand-in for Minecraft 1.21.1: EntityDataSerializer.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> { }
