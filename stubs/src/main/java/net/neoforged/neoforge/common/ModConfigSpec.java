// Stand-in for NeoForge 21.1: ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    /**
     * Keeps keys that the spec does not define, which NeoForge removes.
     */
    public void correct(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(config.get(value.path))) config.set(value.path, value.def);
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
    }

    public void acceptConfig(CommentedConfig config) { this.config = config; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public ConfigValue<Integer> defineInRange(String name, int def, int min, int max) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<Integer> value = new ConfigValue<>(spec, path, def, comment, o -> o instanceof Integer number && number >= min && number <= max);
            spec.values.add(value);
            comment = null;
            return value;
        }

        public ModConfigSpec build() { return spec; }
    }

    public record ConfigValue<T>(ModConfigSpec spec, List<String> path, T def, String comment, Predicate<Object> valid) implements Supplier<T> {
        public T get() { return Objects.requireNonNull(spec.config, "config not loaded").get(path); }
    }
}
