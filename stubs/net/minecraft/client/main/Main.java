// Stand-in game's start: loads the mod through fabric.mod.json, then runs typed commands.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Main {
    static final class_310 client = class_310.method_1551();

    /**
     * Unlike Minecraft's client main, which starts the game, this loads the mod and lists its
     * items and keys. It then runs one command per line from standard input, printing server and
     * client state and rendering any open screen after each.
     */
    public static void main(String[] args) throws Exception {
        load();
        List<class_1792> tools = tools();
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + " \"" + class_2561.method_43471("item."
                + id.namespace() + "." + id.path()) + "\", stack size " + item.maxCount + (tools.contains(item) ? ", in Tools tab" : "")));
        for (class_304 b : KeyBindingHelper.BINDINGS)
            System.out.println("key " + (char) b.code + ": " + class_2561.method_43471(b.key) + " (" + class_2561.method_43471(b.category) + ")");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            class_3222 p = client.server.player;
            System.out.printf("server: velocity %s, fall %.2f, ground %b, water %b, climb %b, glide %b, held %s, cooldown %d, particles %d"
                    + " | client: held %s | screen: %s%n", p.velocity, p.field_6017, p.onGround, p.inWater, p.climbing, p.gliding,
                    data(p.mainHand), p.method_7357().ticks.getOrDefault(p.mainHand.method_7909(), 0), client.server.world.particles,
                    data(client.field_1724.mainHand), client.screen == null ? "none" : client.screen.title);
            if (client.screen != null) client.screen.method_25394(new class_332(), 0, 0, 0);
        }
    }

    // Runs the mod's entrypoints, loads its translations and makes the world and the players.
    public static void load() throws Exception {
        JsonObject mod = json("/fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
        class_2561.translations.put("gui.done", "Done");
        json("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(e -> class_2561.translations.put(e.getKey(), e.getValue().getAsString()));
        client.server.world = new class_3218();
        client.server.player = new class_3222();
        client.field_1724 = new class_1657();
    }

    static JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(path))).getAsJsonObject();
    }

    static Object create(JsonElement className) throws Exception {
        // Accepts only plain class names, whereas Fabric Loader also takes method references and
        // entries naming a language adapter.
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static List<class_1792> tools() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(l -> l.modifyEntries(entries));
        return entries.items;
    }

    // One game tick: cooldowns, the server player's held stack, then the client tick listeners.
    public static void tick() {
        class_3222 p = client.server.player;
        p.method_7357().update();
        // Only the held main-hand stack is ticked, whereas Minecraft ticks every stack in the
        // inventory.
        if (p.mainHand.method_7909() != null) p.mainHand.method_7909().method_7888(p.mainHand, client.server.world, p, class_1304.MAINHAND);
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
    }

    public static void run(String... a) {
        class_3222 p = client.server.player;
        switch (a[0]) {
            case "give" -> {
                String[] id = a[1].split(":");
                class_1792 item = id.length < 2 ? null : class_7923.field_41178.entries.get(class_2960.method_60655(id[0], id[1]));
                if (item == null && !a[1].equals("air")) throw new IllegalArgumentException("unknown item " + a[1]);
                p.mainHand = new class_1799(item);
                client.field_1724.mainHand = new class_1799(item);
            }
            case "use" -> System.out.println("use: " + (p.mainHand.method_7909() == null ? "empty hand"
                    : p.mainHand.method_7909().method_7836(client.server.world, p, class_1268.MAIN_HAND)));
            case "glide" -> p.gliding = a[1].equals("on");
            case "ground" -> p.onGround = a[1].equals("on");
            case "water" -> p.inWater = a[1].equals("on");
            case "climb" -> p.climbing = a[1].equals("on");
            case "look" -> p.look = vector(a);
            case "velocity" -> p.velocity = vector(a);
            case "fall" -> p.field_6017 = Double.parseDouble(a[1]);
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "press" -> KeyBindingHelper.BINDINGS.forEach(b -> b.presses += b.code == Character.toUpperCase(a[1].charAt(0)) ? 1 : 0);
            case "click" -> client.screen.buttons.stream().filter(b -> b.message.toString().equals(a[1])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no button " + a[1])).press();
            default -> System.out.println("unknown command");
        }
    }

    static class_243 vector(String[] a) {
        return new class_243(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
    }

    static String data(class_1799 stack) {
        return stack.method_7909() == null ? "air" : Objects.toString(stack.method_58694(class_9334.field_49628), "{}");
    }
}
