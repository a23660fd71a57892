// Stand-in for Minecraft's MutableText: a string, its style and the texts appended to it.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = class_2583.field_24360;
    private String siblings = "";

    class_5250(String text) { this.text = text; }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_10852(class_2561 sibling) { siblings += sibling; return this; }

    // The string, the link a click opens, then the appended texts.
    @Override
    public String toString() { return text + (style.click() == null ? "" : " <" + style.click().value() + ">") + siblings; }
}
