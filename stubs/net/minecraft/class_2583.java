// Stand-in for Minecraft's Style: a colour and a click event.
package net.minecraft;

public record class_2583(Integer color, class_2558 click) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_36139(int color) { return new class_2583(color, click); }

    public class_2583 method_10958(class_2558 click) { return new class_2583(color, click); }
}
