/*
 * Loads the mod as a dedicated server with its config pointed at a temporary folder, checks the
 * default spawn settings written to the common TOML file, then edits the file and loads again. A
 * valid value is read back, while an out-of-range one comes back as the default and is written
 * back into the file.
 */
package com.lanvelin.royalvariations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvelin.royalvariations.config.RVConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ModLoader;

class ConfigTest {
    /**
     * Keeps the property's value from before the test so the AfterEach step can put it back, or
     * clear it if it was unset.
     */
    private final String configDir = System.getProperty("standin.configDir");

    @AfterEach
    void restoreConfigDir() {
        if (configDir == null) {
            System.clearProperty("standin.configDir");
        } else {
            System.setProperty("standin.configDir", configDir);
        }
    }

    @Test
    void fileIsWrittenReadAndCorrected(@TempDir Path dir) throws Exception {
        // Must be set before loading so that the config file is written into the temporary folder.
        System.setProperty("standin.configDir", dir.toString());
        ModLoader.load(Dist.DEDICATED_SERVER);
        Path file = dir.resolve("royalvariations-common.toml");
        String text = Files.readString(file);
        for (String mob : List.of("Zombie", "Skeleton", "Creeper", "Enderman")) {
            int weight = mob.equals("Enderman") ? 5 : 9;
            assertTrue(text.contains("royal" + mob + "SpawnWeight = " + weight), mob);
            assertTrue(text.contains("royal" + mob + "SpawnMinCount = 1"), mob);
            assertTrue(text.contains("royal" + mob + "SpawnMaxCount = 1"), mob);
        }
        assertTrue(text.contains("royalEndermanEndSpawnChance = 5"));

        // The skeleton weight becomes 4 and the zombie weight becomes -3; after reloading, the 4
        // is kept, while the -3 comes back as 9 and the file is rewritten with 9.
        Files.writeString(file, text.replace("royalSkeletonSpawnWeight = 9", "royalSkeletonSpawnWeight = 4")
                .replace("royalZombieSpawnWeight = 9", "royalZombieSpawnWeight = -3"));
        ModLoader.load(Dist.DEDICATED_SERVER);
        assertEquals(4, RVConfig.RoyalSkeletonSpawnWeight.get());
        assertEquals(9, RVConfig.RoyalZombieSpawnWeight.get());
        assertTrue(Files.readString(file).contains("royalZombieSpawnWeight = 9"));
    }
}
