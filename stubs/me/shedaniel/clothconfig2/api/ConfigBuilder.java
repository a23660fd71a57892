// Stand-in for Cloth Config's ConfigBuilder: fills in the screen that build() hands back.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final ClothConfigScreen screen = new ClothConfigScreen();

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    /**
     * The parent is ignored here; Cloth Config returns to the parent screen when its screen
     * closes.
     */
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { screen.title = title; return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { screen.savingRunnable = savingRunnable; return this; }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return screen.categories.computeIfAbsent(name.toString(), key -> new ConfigCategory());
    }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public class_437 build() { return screen; }
}
