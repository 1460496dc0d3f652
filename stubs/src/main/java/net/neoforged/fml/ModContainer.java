// Stand-in for NeoForge 21.1: ModContainer (a registered config is loaded, corrected, saved and bound at once).
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) { this.modId = modId; }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        CommentedFileConfig config = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(modId + "-" + type.name().toLowerCase() + ".toml")).sync().build();
        config.load();
        spec.correct(config);
        config.save();
        spec.acceptConfig(config);
    }
}
