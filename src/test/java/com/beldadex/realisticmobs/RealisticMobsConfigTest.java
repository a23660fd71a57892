/*
 * Tests saving and loading of the mod's settings, which live in static fields of
 * RealisticMobsConfig and in config/realisticmobs.json under the working directory. One test edits
 * two entries on the screen that the Mod Menu factory builds, saves, and checks both the written
 * JSON and the fields. The other writes a broken file and then a partial one, running the mod's
 * initializer after each to see what loading keeps.
 */
package com.beldadex.realisticmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import org.junit.jupiter.api.*;

class RealisticMobsConfigTest {
    // Each test starts as a fresh game does.
    @BeforeEach
    void start() throws Exception {
        Files.createDirectories(Path.of("config"));
        // The fields are static and keep values from earlier tests, so they are put back to 2 and
        // 6 here; the config file is not removed.
        RealisticMobsConfig.mobSpeed = 2;
        RealisticMobsConfig.mobViewThreshold = RealisticMobsConfig.mobDistanceThreshold = 6f;
    }

    @Test
    void savingFromScreenWritesFileAndFields() throws Exception {
        ClothConfigScreen screen = (ClothConfigScreen) new RealisticMobsConfig().getModConfigScreenFactory().create(null);
        screen.entry("Mob Speed").set("3");
        screen.entry("Mob View Threshold").set("2.5");
        screen.save();
        assertEquals("{\"mobSpeed\":3,\"mobViewThreshold\":2.5,\"mobDistanceThreshold\":6.0}", Files.readString(Path.of("config/realisticmobs.json")));
        assertEquals(3, RealisticMobsConfig.mobSpeed);
        assertEquals(2.5f, RealisticMobsConfig.mobViewThreshold);
    }

    // A file that does not parse keeps the defaults; a missing key keeps it and later keys at theirs.
    @Test
    void brokenFileOrMissingKeyKeepsDefaults() throws Exception {
        Files.writeString(Path.of("config/realisticmobs.json"), "{\"mobSpeed\": 4,");
        new RealisticMobs().onInitialize();
        assertEquals(2, RealisticMobsConfig.mobSpeed);
        Files.writeString(Path.of("config/realisticmobs.json"), "{\"mobSpeed\": 4, \"mobDistanceThreshold\": 9}");
        new RealisticMobs().onInitialize();
        assertEquals(4, RealisticMobsConfig.mobSpeed);
        assertEquals(6f, RealisticMobsConfig.mobViewThreshold);
        assertEquals(6f, RealisticMobsConfig.mobDistanceThreshold);
    }
}
