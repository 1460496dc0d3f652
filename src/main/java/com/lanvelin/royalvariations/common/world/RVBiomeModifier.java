package com.lanvelin.royalvariations.common.world;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Biome modifier named by data/royalvariations/neoforge/biome_modifier/royal_spawns.json; it has
 * no settings of its own, the spawn rules live in RVLevelRegistry and the config.
 */
public record RVBiomeModifier() implements BiomeModifier {
    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "royalvariations");

    public static final DeferredHolder<MapCodec<? extends BiomeModifier>, MapCodec<RVBiomeModifier>> ROYAL_SPAWNS = BIOME_MODIFIER_SERIALIZERS.register("royal_spawns", () -> MapCodec.unit(RVBiomeModifier::new));

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Spawns are only added, so the ADD phase is the one to use.
        if (phase == Phase.ADD) {
            RVLevelRegistry.addBiomeSpawns(biome, builder);
        }
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return ROYAL_SPAWNS.get();
    }
}
