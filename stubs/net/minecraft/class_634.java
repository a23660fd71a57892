// Stand-in for Minecraft's ClientPlayNetworkHandler: joining a world creates the client player.
package net.minecraft;

public class class_634 {
    public void method_11120(class_2678 packet) { class_310.method_1551().field_1724 = new class_746(); }
}
