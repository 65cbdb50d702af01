// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
    public final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.PASS; }

    /**
     * Always false here, whereas Minecraft's default shows glint for enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) { return false; }

    public int method_7881(class_1799 stack, class_1309 user) { return 0; }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}

    public static class class_1793 {
        int maxCount = 64;

        public class_1793 method_7889(int count) { maxCount = count; return this; }

        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
    }
}
