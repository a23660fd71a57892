// Stand-in for Minecraft's MobEntity: a living entity with a follow range.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
        eyeHeight = 1.74f;
        method_6127().values.put(class_5134.field_23717, 16.0);
    }
}
