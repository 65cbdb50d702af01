// Stand-in for Minecraft's Text: shows the loaded translation, else the key.
package net.minecraft;

import java.util.*;

public record class_2561(String text, boolean translatable) {
    public static final Map<String, String> translations = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key, true); }

    public static class_2561 method_43470(String text) { return new class_2561(text, false); }

    @Override public String toString() { return translatable ? translations.getOrDefault(text, text) : text; }
}
