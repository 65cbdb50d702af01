// Stand-in for Fabric API's PayloadTypeRegistry: codecs of client-to-server payloads.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

public final class PayloadTypeRegistry<B> {
    public static final Map<class_8710.class_9154<?>, class_9139<?, ?>> C2S = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() { return new PayloadTypeRegistry<>(); }

    /**
     * A second register for the same id replaces the codec here, whereas Fabric throws instead.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<B, T> codec) { C2S.put(id, codec); }
}
