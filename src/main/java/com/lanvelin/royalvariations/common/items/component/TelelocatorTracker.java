/*
 * An immutable item component that holds an optional global position (dimension plus block). It is
 * saved under "pos" and sent over the network as an optional value. tick returns either the same
 * instance or an emptied one.
 */
package com.lanvelin.royalvariations.common.items.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerLevel;

public record TelelocatorTracker(Optional<GlobalPos> target) {

    /**
     * A missing "pos" field decodes to an empty target.
     */
    public static final Codec<TelelocatorTracker> CODEC = RecordCodecBuilder.create(instance -> instance.group(GlobalPos.CODEC.optionalFieldOf("pos").forGetter(TelelocatorTracker::getTarget))
            .apply(instance, TelelocatorTracker::new));
    public static final StreamCodec<ByteBuf, TelelocatorTracker> STREAM_CODEC = StreamCodec.composite(
            GlobalPos.STREAM_CODEC.apply(ByteBufCodecs::optional), TelelocatorTracker::getTarget, TelelocatorTracker::new
    );

    public Optional<GlobalPos> getTarget() {
        return target;
    }

    /**
     * The target is cleared only when it is in this level's dimension and its position is outside
     * the world bounds. A target in another dimension cannot be checked against this level, so it
     * is kept. Because the record is immutable, callers must store the returned value.
     */
    public TelelocatorTracker tick(ServerLevel level) {
        if (this.target.isPresent()) {
            if (this.target.get().dimension() != level.dimension()) {
                return this;
            } else {
                BlockPos blockpos = this.target.get().pos();
                return level.isInWorldBounds(blockpos) ? this : new TelelocatorTracker(Optional.empty());
            }
        } else {
            return this;
        }
    }
}
