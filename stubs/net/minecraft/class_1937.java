// Stand-in for Minecraft's World: prints and keeps the sounds played.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new Random()::nextDouble;
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    /**
     * Only records and prints the sound; no player hears it.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
        System.out.println("sound " + sound.id());
    }
}
