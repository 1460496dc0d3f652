/*
 * Declares the mod's spawn settings as a NeoForge config spec and provides a way to load a file
 * against it. The static block runs once when the class loads. It opens a "Spawning" section with
 * one nested section per mob. Each mob gets a weight of 0 or more and minimum and maximum group
 * sizes of 1 or more, and the enderman section also holds an End spawn chance from 0 to 100. SPEC
 * is built only after every value is defined. loadConfig loads a file from the given path and has
 * the spec correct it.
 */
package com.lanvelin.royalvariations.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RVConfig {

    // Spawn
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned at the end of the static block, because build must come after every define and
     * after all sections are closed.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Each field is a handle whose get returns the current value; RVLevelRegistry reads these when
     * it adds biome spawns.
     */
    public static final ModConfigSpec.ConfigValue<Integer> RoyalZombieSpawnWeight;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalZombieSpawnMinCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalZombieSpawnMaxCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalSkeletonSpawnWeight;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalSkeletonSpawnMinCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalSkeletonSpawnMaxCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalCreeperSpawnWeight;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalCreeperSpawnMinCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalCreeperSpawnMaxCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalEndermanSpawnWeight;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalEndermanSpawnMinCount;
    public static final ModConfigSpec.ConfigValue<Integer> RoyalEndermanSpawnMaxCount;

    /**
     * A whole-number percentage; its range stops it at 100.
     */
    public static final ModConfigSpec.ConfigValue<Integer> RoyalEndermanEndSpawnChance;

    static {

        // Spawn
        BUILDER.push("Spawning");

        // Royal Zombie
        BUILDER.push("Royal Zombie");
        // The lower bound here is 0, unlike the group counts, which is what lets a weight of 0 act
        // as the off switch.
        RoyalZombieSpawnWeight = BUILDER.comment("Spawn Weight for Royal Zombie, set to 0 to disable spawn, Default: 9")
                .defineInRange("royalZombieSpawnWeight", 9, 0, Integer.MAX_VALUE);
        // Group counts start at 1, so a mob that is enabled always spawns at least one at a time.
        RoyalZombieSpawnMinCount = BUILDER.comment("Spawn minimum group count for Royal Zombie, Default: 1")
                .defineInRange("royalZombieSpawnMinCount", 1, 1, Integer.MAX_VALUE);
        RoyalZombieSpawnMaxCount = BUILDER.comment("Spawn maximum group count for Royal Zombie, must be equal or higher than min count, Default: 1")
                .defineInRange("royalZombieSpawnMaxCount", 1, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Royal Skeleton
        BUILDER.push("Royal Skeleton");
        RoyalSkeletonSpawnWeight = BUILDER.comment("Spawn Weight for Royal Skeleton, set to 0 to disable spawn, Default: 9")
                .defineInRange("royalSkeletonSpawnWeight", 9, 0, Integer.MAX_VALUE);
        RoyalSkeletonSpawnMinCount = BUILDER.comment("Spawn minimum group count for Royal Skeleton, Default: 1")
                .defineInRange("royalSkeletonSpawnMinCount", 1, 1, Integer.MAX_VALUE);
        RoyalSkeletonSpawnMaxCount = BUILDER.comment("Spawn maximum group count for Royal Skeleton, must be equal or higher than min count, Default: 1")
                .defineInRange("royalSkeletonSpawnMaxCount", 1, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Royal Creeper
        BUILDER.push("Royal Creeper");
        RoyalCreeperSpawnWeight = BUILDER.comment("Spawn Weight for Royal Creeper, set to 0 to disable spawn, Default: 9")
                .defineInRange("royalCreeperSpawnWeight", 9, 0, Integer.MAX_VALUE);
        RoyalCreeperSpawnMinCount = BUILDER.comment("Spawn minimum group count for Royal Creeper, Default: 1")
                .defineInRange("royalCreeperSpawnMinCount", 1, 1, Integer.MAX_VALUE);
        RoyalCreeperSpawnMaxCount = BUILDER.comment("Spawn maximum group count for Royal Creeper, must be equal or higher than min count, Default: 1")
                .defineInRange("royalCreeperSpawnMaxCount", 1, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Royal Enderman
        BUILDER.push("Royal Enderman");
        RoyalEndermanSpawnWeight = BUILDER.comment("Spawn Weight for Royal Enderman, set to 0 to disable spawn, Default: 5")
                .defineInRange("royalEndermanSpawnWeight", 5, 0, Integer.MAX_VALUE);
        RoyalEndermanSpawnMinCount = BUILDER.comment("Spawn minimum group count for Royal Enderman, Default: 1")
                .defineInRange("royalEndermanSpawnMinCount", 1, 1, Integer.MAX_VALUE);
        RoyalEndermanSpawnMaxCount = BUILDER.comment("Spawn maximum group count for Royal Enderman, must be equal or higher than min count, Default: 1")
                .defineInRange("royalEndermanSpawnMaxCount", 1, 1, Integer.MAX_VALUE);

        // Defined before the enderman section is popped, so it lives inside that section rather
        // than directly under Spawning.
        RoyalEndermanEndSpawnChance = BUILDER.comment("Chance for Royal Enderman to spawn in The End, Default: 5")
                .defineInRange("royalEndermanEndSpawnChance", 5, 0, 100);
        // The first pop closes the enderman section and the second closes Spawning, leaving the
        // builder at the top level before build.
        BUILDER.pop();
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    public static void loadConfig(ModConfigSpec config, String path) {
        // autosave writes changes back to the file, and REPLACE rewrites the whole file on each
        // write.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
        // Loading has to come first so that correct has the file's actual values to check.
        file.load();
        // Entries that are missing or out of range are set back to their spec defaults; for
        // example, an End spawn chance of 150 becomes 5.
        config.correct(file);
    }
}
