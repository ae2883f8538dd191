// Stand-in for Forge's ForgeConfigSpec: values with defaults, ranges and comments, kept in a night-config TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    /** Writes defaults for missing values, resets values of the wrong type or out of range, and binds every value
     *  to the config. Returns how many values were corrected. */
    public int correct(CommentedConfig config) {
        int corrected = 0;
        sectionComments.forEach(config::setComment);
        // Only the defined values are checked here, whereas Forge's correct also removes entries
        // the spec does not define and counts them.
        for (ConfigValue<?> value : values) {
            Object stored = config.get(value.path);
            if (!value.accepts(stored)) {
                config.set(value.path, value.defaultValue);
                corrected++;
            }
            config.setComment(value.path, value.comment);
            value.config = config;
        }
        return corrected;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new HashMap<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            if (comment != null) sectionComments.put(List.copyOf(path), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(childPath(name), defaultValue, min, max, takeComment(min, max)));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(childPath(name), defaultValue, min, max, takeComment(min, max)));
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values), Map.copyOf(sectionComments)); }

        private List<String> childPath(String name) {
            List<String> child = new ArrayList<>(path);
            child.add(name);
            return List.copyOf(child);
        }

        private String takeComment(Object min, Object max) {
            // This always writes min ~ max, whereas Forge writes "> min" for an int range whose
            // max is Integer.MAX_VALUE.
            String text = (comment == null ? "" : comment + "\n") + " Range: " + min + " ~ " + max;
            comment = null;
            return text;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public abstract static class ConfigValue<T> {
        final List<String> path;
        final T defaultValue;
        final String comment;
        CommentedConfig config;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        abstract boolean accepts(Object stored);

        abstract T convert(Object stored);

        /** The loaded value, or the default before the config is loaded. */
        public T get() {
            return config == null ? defaultValue : convert(config.get(path));
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(List<String> path, int defaultValue, int min, int max, String comment) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        @Override boolean accepts(Object stored) {
            return (stored instanceof Integer || stored instanceof Long) && ((Number) stored).longValue() >= min && ((Number) stored).longValue() <= max;
        }

        @Override Integer convert(Object stored) { return ((Number) stored).intValue(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        DoubleValue(List<String> path, double defaultValue, double min, double max, String comment) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        @Override boolean accepts(Object stored) {
            return stored instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
        }

        @Override Double convert(Object stored) { return ((Number) stored).doubleValue(); }
    }
}
