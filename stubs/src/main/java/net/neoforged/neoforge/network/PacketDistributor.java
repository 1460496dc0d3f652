// Stand-in for NeoForge 21.1: PacketDistributor (a loopback to this JVM's client while the client side is loaded).
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
        if (FMLEnvironment.dist.isClient()) PayloadRegistrar.TO_CLIENT.get(payload.type().id()).accept(payload);
    }
}
