// Stand-in for Minecraft's DrawContext: prints and keeps the text drawn.
package net.minecraft;

import java.util.*;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    public boolean blurred;

    public void method_25300(class_327 renderer, String text, int x, int y, int color) {
        drawn.add(text);
        System.out.println("  " + text);
    }
}
