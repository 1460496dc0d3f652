/*
 * For a given biome, appends monster-category spawn entries for up to four mob types, each gated
 * by its own biome tag and by a config weight above zero. Weight and group sizes are read from
 * RVConfig at the moment of the call. Biomes in the common blacklist tag, or whose registry
 * namespace contains "alexscaves", get no entries. The two name helpers test only a biome key's
 * namespace, not its path.
 */
package com.lanvelin.royalvariations.common.world;

import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.config.RVConfig;
import com.lanvelin.royalvariations.init.RVTags;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

/*
    Adds the mod's mob spawns to biomes.
 */
public class RVLevelRegistry {
    public static void addBiomeSpawns(Holder<Biome> biome, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // The lambda form of is tests the biome's resource key, so for a key like
        // "alexscaves:some_biome" the namespace "alexscaves" matches and the whole block is
        // skipped.
        if (!biome.is(RVTags.Biomes.COMMON_BLACKLIST) && !biome.is(resourceKey -> resourceKey.location().getNamespace().contains("alexscaves"))) {
            // The checks are independent, so a biome carrying several of these tags gets one entry
            // per matching mob. A weight of 0, the lowest the config allows, is the only way to
            // switch a mob off.
            if (biome.is(RVTags.Biomes.ROYAL_ZOMBIE_SPAWN) && RVConfig.RoyalZombieSpawnWeight.get() > 0) {
                builder.getMobSpawnSettings().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(RVEntityType.ROYAL_ZOMBIE.get(), RVConfig.RoyalZombieSpawnWeight.get(), RVConfig.RoyalZombieSpawnMinCount.get(), RVConfig.RoyalZombieSpawnMaxCount.get()));
            }
            if (biome.is(RVTags.Biomes.ROYAL_SKELETON_SPAWN) && RVConfig.RoyalSkeletonSpawnWeight.get() > 0) {
                builder.getMobSpawnSettings().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(RVEntityType.ROYAL_SKELETON.get(), RVConfig.RoyalSkeletonSpawnWeight.get(), RVConfig.RoyalSkeletonSpawnMinCount.get(), RVConfig.RoyalSkeletonSpawnMaxCount.get()));
            }
            if (biome.is(RVTags.Biomes.ROYAL_CREEPER_SPAWN) && RVConfig.RoyalCreeperSpawnWeight.get() > 0) {
                builder.getMobSpawnSettings().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(RVEntityType.ROYAL_CREEPER.get(), RVConfig.RoyalCreeperSpawnWeight.get(), RVConfig.RoyalCreeperSpawnMinCount.get(), RVConfig.RoyalCreeperSpawnMaxCount.get()));
            }
            if (biome.is(RVTags.Biomes.ROYAL_ENDERMAN_SPAWN) && RVConfig.RoyalEndermanSpawnWeight.get() > 0) {
                builder.getMobSpawnSettings().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(RVEntityType.ROYAL_ENDERMAN.get(), RVConfig.RoyalEndermanSpawnWeight.get(), RVConfig.RoyalEndermanSpawnMinCount.get(), RVConfig.RoyalEndermanSpawnMaxCount.get()));
            }
        }
    }

    /**
     * Only the namespace is checked: for "minecraft:plains", a name of "mine" returns true but
     * "plains" returns false.
     */
    public static boolean startName(ResourceKey<Biome> biomeResourceKey, String name) {
        return biomeResourceKey.location().getNamespace().startsWith(name);
    }

    /**
     * This is the same namespace test that addBiomeSpawns writes inline for "alexscaves".
     */
    public static boolean containsName(ResourceKey<Biome> biomeResourceKey, String name) {
        return biomeResourceKey.location().getNamespace().contains(name);
    }

}
