// Stand-in for Minecraft 1.21.1: FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }

    /**
     * This stub returns nothing, while Minecraft's version returns the buffer itself so calls can
     * be chained.
     */
    public void writeResourceLocation(ResourceLocation id) { ResourceLocation.STREAM_CODEC.encode(this, id); }

    public ResourceLocation readResourceLocation() { return ResourceLocation.STREAM_CODEC.decode(this); }
}
