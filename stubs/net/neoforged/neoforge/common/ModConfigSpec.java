// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec: typed entries with defaults, ranges and comments.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    public boolean isLoaded() {
        return config != null;
    }

    @Override
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        // Keys the spec does not define stay in the file here; NeoForge's correct also removes
        // them.
        for (ConfigValue<?> value : values) {
            if (!value.validator.test(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
                changed = true;
            }
            if (!value.comment.equals(config.getComment(value.path))) {
                config.setComment(value.path, value.comment);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void acceptConfig(CommentedConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder comment(String... comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, comment()));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, ranged(min, max),
                    raw -> raw instanceof Number number && number.doubleValue() == number.longValue()
                            && number.longValue() >= min && number.longValue() <= max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, ranged(min, max),
                    raw -> raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max));
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values));
        }

        private String comment() {
            String joined = String.join("\n", comment);
            comment = new String[0];
            return joined;
        }

        private String ranged(Object min, Object max) {
            String text = comment();
            return (text.isEmpty() ? "" : text + "\n") + "Range: " + min + " ~ " + max;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private final Function<Object, T> reader;
        private ModConfigSpec spec;

        ConfigValue(String path, T defaultValue, String comment, Predicate<Object> validator, Function<Object, T> reader) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
            this.reader = reader;
        }

        public String getPath() {
            return path;
        }

        public T getDefault() {
            return defaultValue;
        }

        @Override
        public T get() {
            if (spec == null || !spec.isLoaded()) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return reader.apply(spec.config.get(path));
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue, String comment) {
            // Only a real Boolean passes here; NeoForge's boolean entries also accept the strings
            // "true" and "false".
            super(path, defaultValue, comment, raw -> raw instanceof Boolean, raw -> (Boolean) raw);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, String comment, Predicate<Object> validator) {
            super(path, defaultValue, comment, validator, raw -> ((Number) raw).intValue());
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue, String comment, Predicate<Object> validator) {
            super(path, defaultValue, comment, validator, raw -> ((Number) raw).doubleValue());
        }
    }
}
