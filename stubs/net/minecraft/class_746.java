// Stand-in for Minecraft's ClientPlayerEntity: chat lines go to standard output and are kept.
package net.minecraft;

import java.util.*;

public class class_746 {
    public final List<class_2561> messages = new ArrayList<>();

    public void method_7353(class_2561 message, boolean overlay) {
        // Overlay is ignored; Minecraft shows such lines over the hotbar.
        messages.add(message);
        System.out.println("[Chat] " + message);
    }
}
