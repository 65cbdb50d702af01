// Stand-in for Minecraft's Screen: keeps its buttons, blurs once a frame, draws the labels.
package net.minecraft;

import java.util.*;

public class class_437 {
    public final class_2561 title;
    public final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected final class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) { this.title = title; }

    protected void method_25426() {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        // Draws button labels as bracketed text at the origin instead of rendering widgets.
        for (class_4185 b : buttons) context.method_25300(field_22793, "[" + b.message + "]", 0, 0, 0xFFFFFF);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (context.blurred) throw new IllegalStateException("background blurred twice in one frame");
        context.blurred = true;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public boolean method_25421() { return true; }

    protected <T extends class_4185> T method_37063(T child) {
        buttons.add(child);
        return child;
    }
}
