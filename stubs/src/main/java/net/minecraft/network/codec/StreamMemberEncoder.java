// Stand-in for Minecraft 1.21.1: StreamMemberEncoder.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamMemberEncoder<O, T> {
    void encode(T value, O buffer);
}
