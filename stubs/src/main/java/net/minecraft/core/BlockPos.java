// Stand-in for Minecraft 1.21.1: BlockPos.
package net.minecraft.core;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);
    public static final Codec<BlockPos> CODEC = new Codec<>(p -> new Gson().toJsonTree(new int[] {p.getX(), p.getY(), p.getZ()}), j -> {
        int[] array = new Gson().fromJson(j, int[].class);
        return new BlockPos(array[0], array[1], array[2]);
    });
    /**
     * Three ints here; Minecraft packs x, y, z into one long.
     */
    public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of((b, p) -> b.writeInt(p.getX()).writeInt(p.getY()).writeInt(p.getZ()), b -> new BlockPos(b.readInt(), b.readInt(), b.readInt()));

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }

    public Vec3 getCenter() { return new Vec3(getX() + 0.5, getY() + 0.5, getZ() + 0.5); }

    public BlockPos relative(Direction direction) { return new BlockPos(getX() + direction.getStepX(), getY() + direction.getStepY(), getZ() + direction.getStepZ()); }
}
