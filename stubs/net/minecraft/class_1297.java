// Stand-in for Minecraft's Entity: a position, yaw and pitch, with the eyes at the position.
package net.minecraft;

public class class_1297 {
    private double x, y, z;
    private float yaw, pitch;

    public class_1297(class_1299<?> type, class_1937 world) {}

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public double method_23317() { return x; }
    public double method_23320() { return y; }
    public double method_23321() { return z; }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    // Yaw 0 faces +z, yaw -90 faces +x, a positive pitch looks down.
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
}
