// Stand-in for Minecraft's ItemCooldownManager: ticks left per item.
package net.minecraft;

import java.util.*;

public class class_1796 {
    public final Map<class_1792, Integer> ticks = new HashMap<>();

    /**
     * Keyed by the item alone, without Minecraft's cooldown groups.
     */
    public boolean method_7904(class_1799 stack) { return ticks.containsKey(stack.method_7909()); }

    public void method_62835(class_1799 stack, int duration) { ticks.put(stack.method_7909(), duration); }

    public void update() { ticks.replaceAll((item, left) -> left - 1); ticks.values().removeIf(left -> left <= 0); }
}
