// Stand-in for Minecraft 1.21.1: MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWN_EGG }
