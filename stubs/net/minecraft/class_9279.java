// Stand-in for Minecraft's NbtComponent: holds its own copy of a compound.
package net.minecraft;

public final class class_9279 {
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) { this.nbt = nbt; }

    public static class_9279 method_57456(class_2487 nbt) { return new class_9279((class_2487) nbt.clone()); }

    public class_2487 method_57463() { return (class_2487) nbt.clone(); }

    @Override public String toString() { return nbt.toString(); }
}
