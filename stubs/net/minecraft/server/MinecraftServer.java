// Stand-in for Minecraft's server; tasks run at once.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public class_3218 world;
    public class_3222 player;

    public void execute(Runnable task) { task.run(); }
}
