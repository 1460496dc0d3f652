// Stand-in for Minecraft 1.21.1: RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * Ignores access, unlike Minecraft.
     */
    public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess access) { super(source); }
}
