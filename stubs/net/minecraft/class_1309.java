// Stand-in for Minecraft's LivingEntity: attributes, status effects and the vanilla sight check.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    public final Map<class_1293, class_1297> effects = new LinkedHashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_5131 method_6127() { return attributes; }
    public double method_26825(class_1320 attribute) { return attributes.values.get(attribute); }
    /**
     * Adds every instance; Minecraft merges same-effect instances.
     */
    public boolean method_26082(class_1293 effect, class_1297 source) { effects.put(effect, source); return true; }

    // The stand-in world has no blocks, so nothing is in the way.
    public boolean method_6057(class_1297 entity) { return true; }
}
