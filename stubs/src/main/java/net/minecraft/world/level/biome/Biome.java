// Stand-in for Minecraft 1.21.1: Biome.
package net.minecraft.world.level.biome;

public class Biome {
}
