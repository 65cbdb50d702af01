// Stand-in for Minecraft's KeyBinding: counts the presses not yet taken.
package net.minecraft;

public class class_304 {
    public final String key, category;
    public final int code;
    public int presses;

    public class_304(String key, class_3675.class_307 type, int code, String category) {
        this.key = key;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
