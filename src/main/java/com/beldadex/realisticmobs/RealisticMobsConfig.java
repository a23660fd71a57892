/*
 * Holds the three tuning values as shared static fields that RealisticMobs fills at startup and
 * LookUtils reads on each check, and builds a Cloth Config screen for Mod Menu to edit them. Each
 * entry's save consumer writes its field back, and the saving runnable writes all three to
 * config/realisticmobs.json through the Gson helpers below.
 */
package com.beldadex.realisticmobs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class RealisticMobsConfig implements ModMenuApi {
    /**
     * LookUtils passes mobSpeed - 1 as the speed effect amplifier, so the default 2 gives
     * amplifier 1.
     */
    public static int mobSpeed = 2;
    /**
     * Limit on distance divided by the angle-based threshold: with 6, a target counts as seen
     * while closer than six thresholds.
     */
    public static float mobViewThreshold = 6f;
    /**
     * Threshold at the 83 degree edge of the view cone; at 56.5 degrees with a far distance of 16,
     * LookUtils gives 6 + 10 * 0.5 = 11.
     */
    public static float mobDistanceThreshold = 6f;

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Realistic Mobs Config"));

            // Save all mod settings here
            builder.setSavingRunnable(() -> {
                // Builds a fresh object from the current fields, so the file holds exactly these
                // three keys.
                JsonObject config = new JsonObject();
                config.addProperty("mobSpeed",mobSpeed);
                config.addProperty("mobViewThreshold",mobViewThreshold);
                config.addProperty("mobDistanceThreshold",mobDistanceThreshold);
                RealisticMobsConfig.writeJsonToFile("config/realisticmobs.json", config);
            });

            // Create a category
            ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43470("Config"));

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            category.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Mob Speed"), mobSpeed)
                    .setDefaultValue(2)
                    .setSaveConsumer(newValue -> mobSpeed = newValue)
                    .build());
            category.addEntry(entryBuilder
                    .startFloatField(class_2561.method_43470("Mob View Threshold"), mobViewThreshold)
                    .setDefaultValue(6.0f)
                    .setSaveConsumer(newValue -> mobViewThreshold = newValue)
                    .build());
            category.addEntry(entryBuilder
                    .startFloatField(class_2561.method_43470("Mob Distance Threshold"), mobDistanceThreshold)
                    .setDefaultValue(6.0f)
                    .setSaveConsumer(newValue -> mobDistanceThreshold = newValue)
                    .build());

            return builder.build();
        };
    }
    /**
     * Overwrites the whole file; an IOException, such as a missing config directory, is only
     * printed and nothing is saved.
     */
    public static void writeJsonToFile(String filePath, JsonObject jsonObject) {
        // Manually write to the file
        Gson gson = new Gson();
        String jsonString = gson.toJson(jsonObject);
        try (FileWriter file = new FileWriter(filePath)) {
            file.write(jsonString);
            file.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on any I/O failure, such as a missing file on first launch, so callers must
     * handle null.
     * Text that is not a JSON object gives null too.
     */
    public static JsonObject readJsonFromFile(String filePath) {
        try (FileReader reader = new FileReader(filePath)) {
            // Parse JSON directly
                return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            // Just print errors to console
            e.printStackTrace();
        }
        // Reached only after a caught exception, since the try block returns on success.
        return null;
    }
}
