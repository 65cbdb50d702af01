// Stand-in for Minecraft's MinecraftClient: player, open screen, integrated server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final MinecraftServer server = new MinecraftServer();
    public class_1657 field_1724;
    public class_437 screen;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        // Unlike Minecraft, the previous screen gets no removed callback, and the size is fixed.
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = 320;
        screen.field_22790 = 240;
        screen.buttons.clear();
        screen.method_25426();
    }
}
