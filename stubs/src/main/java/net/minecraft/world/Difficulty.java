// Stand-in for Minecraft 1.21.1: Difficulty.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, NORMAL }
