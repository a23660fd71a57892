// Stand-in for the game's start under Fabric Loader, run with the Agent: makes config/, calls the
// main entrypoints, then runs one job: see MX MY MZ YAW PITCH PX PY PZ, config [TITLE=VALUE|reset]...
// or join, which also runs the game's first task.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import java.util.*;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        Files.createDirectories(Path.of("config"));
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        if (args[0].equals("see")) {
            double[] n = Arrays.stream(args, 1, 9).mapToDouble(Double::parseDouble).toArray();
            class_1309 mob = new class_1309(null, null);
            class_1309 player = new class_1309(null, null);
            mob.method_5814(n[0], n[1], n[2]);
            mob.method_36456((float) n[3]);
            mob.method_36457((float) n[4]);
            player.method_5814(n[5], n[6], n[7]);
            System.out.println("The mob sees the player: " + mob.method_6057(player));
            mob.effects.keySet().forEach(effect -> System.out.println("Mob effect: " + effect));
        } else if (args[0].equals("config")) {
            for (Object entrypoint : entrypoints("modmenu")) {
                ClothConfigScreen screen = (ClothConfigScreen) ((ModMenuApi) entrypoint).getModConfigScreenFactory().create(null);
                System.out.println(screen.title + ": " + screen.entries());
                for (String edit : Arrays.copyOfRange(args, 1, args.length)) {
                    String[] entry = edit.split("=");
                    if (entry[1].equals("reset")) screen.entry(entry[0]).resetToDefault();
                    else if (!screen.entry(entry[0]).set(entry[1])) System.out.println("Refused: " + edit);
                }
                screen.save();
                System.out.println("Saved: " + screen.entries());
            }
        } else if (args[0].equals("join")) {
            new class_634().method_11120(new class_2678());
            class_310.method_1551().tasks.take().run();
        }
    }

    private static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        // A kind absent from fabric.mod.json fails here, and each entry must be a plain class
        // name; Fabric Loader gives no entrypoints for an absent kind and also accepts object
        // entries and field or method references.
        for (JsonElement name : Agent.mod().getAsJsonObject("entrypoints").getAsJsonArray(kind))
            entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return entrypoints;
    }
}
