// Stand-in for Minecraft 1.21.1: BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    /**
     * Only Blocks.AIR counts here, unlike Minecraft, which also treats cave and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
}
