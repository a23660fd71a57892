// Stand-in for Cloth Config's screen: the categories' entries; saving hands each value to its save
// consumer, then runs the saving runnable.
package me.shedaniel.clothconfig2.gui;

import java.util.*;
import me.shedaniel.clothconfig2.api.*;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    public class_2561 title;
    public Runnable savingRunnable = () -> {};
    public final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public List<ConfigEntry<?>> entries() {
        return categories.values().stream().flatMap(category -> category.entries.stream()).toList();
    }

    public ConfigEntry<?> entry(String title) {
        return entries().stream().filter(entry -> entry.title.toString().equals(title)).findFirst().orElseThrow();
    }

    public void save() {
        entries().forEach(ConfigEntry::save);
        savingRunnable.run();
    }
}
