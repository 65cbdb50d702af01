// Stand-in for Fabric API's ClientPlayNetworking: sends a payload through its codec to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        // Runs the server receiver at once on this thread, instead of sending over a connection as
        // Fabric does.
        class_9139 codec = PayloadTypeRegistry.C2S.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        MinecraftServer server = class_310.method_1551().server;
        ((ServerPlayNetworking.PlayPayloadHandler) ServerPlayNetworking.RECEIVERS.get(payload.method_56479()))
                .receive((class_8710) codec.decode(buf), new ServerPlayNetworking.Context(server, server.player));
    }
}
