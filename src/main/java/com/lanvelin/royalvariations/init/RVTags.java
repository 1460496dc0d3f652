/*
 * Declares the biome tag keys that the spawn code looks up, each in the mod's namespace through
 * RoyalVariations.location.
 */
package com.lanvelin.royalvariations.init;

import com.lanvelin.royalvariations.RoyalVariations;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class RVTags
{
    /**
     * Biome tags read from data/royalvariations/tags/worldgen/biome/.
     */
    public static class Biomes
    {
        public static final TagKey<Biome> COMMON_BLACKLIST = tag("common_blacklist");
        public static final TagKey<Biome> ROYAL_ZOMBIE_SPAWN = tag("royal_zombie_spawn");
        public static final TagKey<Biome> ROYAL_SKELETON_SPAWN = tag("royal_skeleton_spawn");
        public static final TagKey<Biome> ROYAL_CREEPER_SPAWN = tag("royal_creeper_spawn");
        public static final TagKey<Biome> ROYAL_ENDERMAN_SPAWN = tag("royal_enderman_spawn");

        private static TagKey<Biome> tag(String name)
        {
            // Building the key reads no data. The biomes behind it come from data packs when they
            // load, and a tag file that is missing leaves the tag empty.
            return TagKey.create(Registries.BIOME, RoyalVariations.location(name));
        }
    }
}
