// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public class_243 method_1029() {
        double length = Math.sqrt(method_1026(this));
        return length < 1e-4 ? new class_243(0, 0, 0) : new class_243(x / length, y / length, z / length);
    }

    public double method_1026(class_243 other) { return x * other.x + y * other.y + z * other.z; }

    public double method_1022(class_243 other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }
}
