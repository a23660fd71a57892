/*
 * Checks the sight check of a mob three blocks along +x from a player at the same height. Facing
 * the player with yaw -90, which looks along +x, the mob sees them and holds only a speed effect
 * whose source is the player. With yaw 90 it looks along -x and no longer sees them.
 */
package com.beldadex.realisticmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LookUtilsTest {
    private final class_1309 mob = new class_1309(null, null);
    private final class_1309 player = new class_1309(null, null);

    @BeforeEach
    void place() {
        mob.method_5814(1000, 64, 0);
        player.method_5814(1003, 64, 0);
    }

    @Test
    void mobFacingPlayerSeesThemAndSpeedsUp() {
        mob.method_36456(-90);
        assertTrue(mob.method_6057(player));
        // Map.of means the map must hold exactly this one entry: speed lasting 2 ticks at
        // amplifier mobSpeed - 1, ambient, not visible.
        assertEquals(Map.of(new class_1293(class_1294.field_5904, 2, RealisticMobsConfig.mobSpeed - 1, true, false), player), mob.effects);
    }

    // Behind the mob, a player is not seen; a target that is not living gets the vanilla answer.
    @Test
    void mobTurnedAroundDoesNotSeePlayer() {
        mob.method_36456(90);
        assertFalse(mob.method_6057(player));
        class_1297 thing = new class_1297(null, null);
        thing.method_5814(1003, 64, 0);
        assertTrue(mob.method_6057(thing));
    }
}
