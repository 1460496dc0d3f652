package com.lanvelin.royalvariations.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ServerParticleUtil
{
    /**
     * Sends a small burst of the particle from the block's centre to every nearby client, spread
     * over about half a block each way.
     */
    public static void blockBreakParticles(ParticleOptions particle, BlockPos pos, BlockState state, ServerLevel level)
    {
        Vec3 center = pos.getCenter();
        level.sendParticles(particle, center.x, center.y, center.z, 12, 0.3D, 0.3D, 0.3D, 0.05D);
    }
}
