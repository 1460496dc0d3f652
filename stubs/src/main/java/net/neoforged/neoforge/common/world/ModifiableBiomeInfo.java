// Stand-in for NeoForge 21.1: ModifiableBiomeInfo.
package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        public static class Builder {
            private final MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();

            public MobSpawnSettings.Builder getMobSpawnSettings() { return spawns; }
        }
    }
}
