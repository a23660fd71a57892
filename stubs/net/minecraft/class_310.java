// Stand-in for Minecraft's MinecraftClient: tasks handed to it wait for the game loop to run them.
package net.minecraft;

import java.util.concurrent.*;

public class class_310 implements Executor {
    private static final class_310 instance = new class_310();
    public final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    public class_746 field_1724;

    public static class_310 method_1551() { return instance; }
    public void execute(Runnable task) { tasks.add(task); }
}
