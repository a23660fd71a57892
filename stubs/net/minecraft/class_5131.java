// Stand-in for Minecraft's AttributeContainer.
package net.minecraft;

import java.util.*;

public class class_5131 {
    /**
     * Starts empty; Minecraft's container already holds the entity type's default attributes.
     */
    public final Map<class_1320, Double> values = new HashMap<>();

    public boolean method_27306(class_1320 attribute) { return values.containsKey(attribute); }
}
