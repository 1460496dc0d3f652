// Stand-in for Minecraft 1.21.1: EntityDimensions.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
}
