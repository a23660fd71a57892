// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public ConfigEntry<Integer> startIntField(class_2561 title, int value) { return new ConfigEntry<>(title, value, Integer::valueOf); }

    public ConfigEntry<Float> startFloatField(class_2561 title, float value) { return new ConfigEntry<>(title, value, Float::valueOf); }
}
