// Stand-in for NeoForge 21.1: FMLPaths (the config folder is the system property standin.configDir).
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("standin.configDir", "config")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
