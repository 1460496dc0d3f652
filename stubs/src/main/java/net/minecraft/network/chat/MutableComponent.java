// Stand-in for Minecraft 1.21.1: MutableComponent (keys resolve from every assets/<ns>/lang/en_us.json on the class path).
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.Reader;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> lang;
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent append(String text) { return append(new MutableComponent(text, null)); }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Formats are ignored here; Minecraft applies them to the style.
     */
    public MutableComponent withStyle(ChatFormatting... formats) { return this; }

    public String getString() {
        String result = args == null ? text : lang().getOrDefault(text, text);
        if (args != null && args.length > 0) result = String.format(Locale.ROOT, result, args);
        for (Component sibling : siblings) result += sibling.getString();
        return result;
    }

    public String toString() { return getString(); }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try {
                for (URL root : Collections.list(ClassLoader.getSystemResources("assets"))) {
                    for (Path file : Files.list(Path.of(root.toURI())).map(d -> d.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        try (Reader reader = Files.newBufferedReader(file)) {
                            lang.putAll(new Gson().fromJson(reader, Map.class));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return lang;
    }
}
