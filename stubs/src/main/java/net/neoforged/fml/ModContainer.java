// Stand-in for NeoForge 21.1: ModContainer (a registered config is loaded, corrected and bound at once).
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.Locale;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        String name = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
        CommentedFileConfig config = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(name)).sync().build();
        config.load();
        spec.correct(config);
        config.save();
        spec.acceptConfig(config);
    }
}
