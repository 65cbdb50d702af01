/*
 * Carries one integer, blocks, as a network payload that ID names and CODEC writes and reads.
 */
package telvalio.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetStrengthPayload(int blocks) implements class_8710 {
    public static final class_8710.class_9154<SetStrengthPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("windless-updraft-launcher-ziexbszd", "set_strength"));

    /**
     * Encodes blocks through its accessor with field_48550 and decodes by passing the read value
     * to the constructor.
     */
    public static final class_9139<class_9129, SetStrengthPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48550, SetStrengthPayload::blocks,
                    SetStrengthPayload::new
            );

    /**
     * Every instance returns the same static ID.
     */
    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
