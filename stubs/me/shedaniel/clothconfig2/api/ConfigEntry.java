// Stand-in for Cloth Config's field builders and the entries they build: one object for both.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.class_2561;

public class ConfigEntry<T> {
    public final class_2561 title;
    private T value;
    private T defaultValue;
    private final Function<String, T> parser;
    private Consumer<T> saveConsumer = value -> {};

    ConfigEntry(class_2561 title, T value, Function<String, T> parser) {
        this.title = title;
        this.value = value;
        this.parser = parser;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    public ConfigEntry<T> build() { return this; }

    // Text that does not parse is refused and the value stays.
    public boolean set(String text) {
        try {
            value = parser.apply(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void resetToDefault() { value = defaultValue; }
    public void save() { saveConsumer.accept(value); }

    @Override
    public String toString() { return title + ": " + value; }
}
