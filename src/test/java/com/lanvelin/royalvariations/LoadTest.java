/*
 * Loads the mod for a dedicated server and checks how many entries each registry holds in the
 * royalvariations namespace, that the proxy is a CommonProxy and that server-side particle
 * registration yields no SHINE factory. It then loads again for the client in the same run. The
 * item supplier must still return the same object, the item count must not grow, and the client
 * proxy must create SHINE particles.
 */
package com.lanvelin.royalvariations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvelin.royalvariations.client.ClientProxy;
import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.CommonProxy;
import com.lanvelin.royalvariations.common.entities.IRoyalInterface;
import com.lanvelin.royalvariations.common.items.RVItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.ModLoader;

class LoadTest {
    /**
     * Counts registry keys whose namespace is royalvariations; keys from any other namespace are
     * ignored.
     */
    private static long ours(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("royalvariations")).count();
    }

    @Test
    void everyRegisterResolvesAndClientInitRunsOnlyOnTheClient() {
        ModLoader server = ModLoader.load(Dist.DEDICATED_SERVER);
        assertInstanceOf(RoyalVariations.class, server.mod);
        assertEquals(10, ours(BuiltInRegistries.MOB_EFFECT));
        assertEquals(4, ours(BuiltInRegistries.SOUND_EVENT));
        assertEquals(29, ours(BuiltInRegistries.ITEM));
        assertEquals(15, ours(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals(10, ours(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(1, ours(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals(1, ours(NeoForgeRegistries.ATTACHMENT_TYPES));
        assertEquals(1, ours(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(1, ours(BuiltInRegistries.DATA_COMPONENT_TYPE));
        assertTrue(IRoyalInterface.class.isAssignableFrom(LivingEntity.class));
        assertInstanceOf(CommonProxy.class, RoyalVariations.PROXY);
        ParticleEngine engine = new ParticleEngine();
        server.modBus.post(new RegisterParticleProvidersEvent(engine));
        // On the server dist, posting the provider event leaves SHINE without a factory, so
        // createParticle returns null.
        assertNull(engine.createParticle(RVParticleTypes.SHINE.get(), 0, 0, 0, 0, 0, 0));

        Item bow = RVItems.ROYAL_BOW.get();
        // Loading a second time must not register anything again. The same bow object and an
        // unchanged count of 29 show this.
        ModLoader.load(Dist.CLIENT);
        assertSame(bow, RVItems.ROYAL_BOW.get());
        assertEquals(29, ours(BuiltInRegistries.ITEM));
        assertInstanceOf(ClientProxy.class, RoyalVariations.PROXY);
        assertNotNull(Minecraft.getInstance().particleEngine.createParticle(RVParticleTypes.SHINE.get(), 0, 0, 0, 0, 0, 0));
    }
}
