// Stand-in for Minecraft's NbtCompound: a map of keys to values.
package net.minecraft;

import java.util.*;

/**
 * Keeps keys sorted and stores raw Java values, unlike Minecraft's wrapped NBT elements.
 */
public class class_2487 extends TreeMap<String, Object> {
    public void method_10569(String key, int value) { put(key, value); }

    public void method_10556(String key, boolean value) { put(key, value); }

    public Optional<Integer> method_10550(String key) { return get(key) instanceof Integer i ? Optional.of(i) : Optional.empty(); }

    public Optional<Boolean> method_10577(String key) { return get(key) instanceof Boolean b ? Optional.of(b) : Optional.empty(); }

    public void method_10551(String key) { remove(key); }
}
