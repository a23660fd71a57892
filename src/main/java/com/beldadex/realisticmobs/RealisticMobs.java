/*
 * Loads the saved settings into RealisticMobsConfig's static fields when the mod starts, after
 * registering an update check; any field not read keeps its default.
 */
package com.beldadex.realisticmobs;

import com.google.gson.JsonObject;

import net.fabricmc.api.ModInitializer;

public class RealisticMobs implements ModInitializer {
    public static final String MOD_ID = "realistic-mobs";
    public static final String PROJECT_ID = "COs3tk8y";

    @Override
    public void onInitialize() {
        UpdateManager.RegisterUpdateChecker(MOD_ID,PROJECT_ID);
        JsonObject config = RealisticMobsConfig.readJsonFromFile("config/realisticmobs.json");
        // A missing or unparsable file leaves config null, so the first get throws and every field
        // keeps its default; the keys are read in order, so those after a missing one are skipped
        // too.
        try {
            RealisticMobsConfig.mobSpeed = config.get("mobSpeed").getAsInt();
            RealisticMobsConfig.mobViewThreshold = config.get("mobViewThreshold").getAsFloat();
            RealisticMobsConfig.mobDistanceThreshold = config.get("mobDistanceThreshold").getAsFloat();
        } catch (Exception e) {
            // if a config option is not found, just ignore it and load defaults
        }
    }
}
