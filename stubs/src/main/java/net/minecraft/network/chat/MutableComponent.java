// Stand-in for Minecraft's MutableComponent: a translation key or literal, its arguments and appended siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MutableComponent implements Component {
    private static Map<String, String> language;

    private final String key;
    private final String literal;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String key, String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override public String getString() {
        StringBuilder text = new StringBuilder();
        if (literal != null) {
            text.append(literal);
        } else {
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
            String pattern = language().get(key);
            text.append(pattern == null ? key : String.format(pattern, shown));
        }
        siblings.forEach(s -> text.append(s.getString()));
        return text.toString();
    }

    @Override public String toString() { return getString(); }

    private static synchronized Map<String, String> language() {
        // Reads every en_us.json of these four namespaces on the classpath once, later files
        // overriding earlier; Minecraft renders with its current Language, which can be another
        // locale.
        if (language == null) {
            language = new HashMap<>();
            try {
                for (String namespace : List.of("minecraft", "forge", "tconstruct", "tinkersextraintegration")) {
                    Enumeration<URL> files = MutableComponent.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                    while (files.hasMoreElements()) {
                        try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                            json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Could not read language files", e);
            }
        }
        return language;
    }
}
