/*
 * Boots the mod once through Main.load and checks several behaviours: its item's properties,
 * launching on foot and while gliding, fall protection, the strength key and screen, and the
 * strength payload. Instance fields give each test a fresh server world and player. The client
 * singleton, its screen and its client player carry over between tests.
 */
package telvalio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;
import telvalio.client.StrengthConfigScreen;
import telvalio.network.SetStrengthPayload;

// Loads the mod once as the stand-in game does and drives each job through it.
class WindlessUpdraftLauncherTest {
    static final class_310 client = class_310.method_1551();
    static class_1792 item;
    /**
     * JUnit makes a new instance per test, so sounds, particles and cooldowns start empty for each
     * test, while the client's screen and player persist.
     */
    class_3218 world = client.server.world = new class_3218();
    class_3222 player = client.server.player = new class_3222();

    @BeforeAll
    static void load() throws Exception {
        Main.load();
        item = class_7923.field_41178.entries.get(class_2960.method_60655("windless-updraft-launcher-ziexbszd", "telvalio"));
    }

    /**
     * The component copies the compound, so later changes to nbt do not reach the stack.
     */
    static class_1799 stack(Map<String, Object> data) {
        class_2487 nbt = new class_2487();
        nbt.putAll(data);
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    /**
     * Tests compare this result with Map literals, which works because the compound is a TreeMap.
     */
    static class_2487 nbt(class_1799 stack) { return stack.method_58694(class_9334.field_49628).method_57463(); }

    class_1269 use() { return item.method_7836(world, player, class_1268.MAIN_HAND); }

    /**
     * Clearing cooldowns lets one test launch repeatedly, and velocity carries over from one
     * launch to the next.
     */
    String launch(int strength) {
        player.mainHand = stack(Map.of("launchStrength", strength));
        player.method_7357().ticks.clear();
        use();
        return player.velocity.toString();
    }

    String state() { return player.velocity + " " + world.sounds.size() + " " + world.particles + " " + nbt(player.mainHand); }

    String click(String... labels) {
        for (String label : labels) Main.run("click", label);
        class_332 context = new class_332();
        client.screen.method_25394(context, 0, 0, 0);
        return context.drawn.toString();
    }

    @Test
    void modStartAndItemProperties() {
        assertEquals(1, item.maxCount);
        assertTrue(Main.tools().contains(item));
        assertTrue(item.method_7886(null));
        assertEquals(0, item.method_7881(null, player));
    }

    @Test
    void launchOnFootClampsStrengthAndCoolsDown() {
        player.velocity = new class_243(0.3, -1, 0.2);
        player.mainHand = new class_1799(item);
        assertEquals(class_1269.field_5812, use());
        String launched = state();
        // Vertical velocity is replaced and horizontal velocity is kept. Expected y runs 0.13 per
        // block: 30 clamps to 20 for 2.60, 2 rises to 5 for 0.65, and no stored strength gives
        // 1.95.
        assertEquals("(0.30, 1.95, 0.20) 1 20 {windlessNoFall=true}", launched);
        assertEquals(40, player.method_7357().ticks.get(item));
        // During the 40-tick cooldown, use fails and changes nothing.
        assertEquals(class_1269.field_5814, use());
        assertEquals(launched, state());
        assertEquals("(0.30, 2.60, 0.20)", launch(30));
        assertEquals("(0.30, 0.65, 0.20)", launch(2));
    }

    @Test
    void elytraBoostAddsLookWithUpwardFloor() {
        player.gliding = true;
        player.velocity = new class_243(1, 1, 1);
        player.look = new class_243(0.6, -0.8, 0);
        // The two launches add (0.60, 0.10, 0) and then (0, 0.20, 0.50): horizontal gain follows
        // the look vector, and vertical gain stays positive even when looking down.
        assertEquals("(1.60, 1.10, 1.00)", launch(10));
        player.look = new class_243(0, 1, 0.5);
        assertEquals("(1.60, 1.30, 1.50)", launch(10));
    }

    @Test
    void fallProtectionUntilGroundWaterOrClimbing() {
        Map<String, Object> flagged = Map.of("launchStrength", 12, "windlessNoFall", true);
        class_1297 other = new class_1297();
        // Case 0 is airborne and keeps the flag, while ground, water and climbing each clear it.
        // Fall distance is reset in all four cases.
        for (int i = 0; i < 4; i++) {
            other.field_6017 = player.field_6017 = 5;
            player.onGround = i == 1;
            player.inWater = i == 2;
            player.climbing = i == 3;
            player.mainHand = stack(flagged);
            // Ticking the stack for a non-player entity must leave that entity's fall distance at
            // 5.
            item.method_7888(player.mainHand, world, other, class_1304.MAINHAND);
            Main.tick();
            assertEquals(0, player.field_6017);
            assertEquals(5, other.field_6017);
            assertEquals(i == 0 ? flagged : Map.of("launchStrength", 12), nbt(player.mainHand));
        }
    }

    @Test
    void keyOpensScreenOnlyWithLauncher() {
        class_304 key = KeyBindingHelper.BINDINGS.get(0);
        assertEquals('Y', key.code);
        client.field_1724.mainHand = new class_1799(null);
        // One tick drains both presses, even though the empty hand opens nothing.
        key.presses = 2;
        Main.tick();
        assertEquals(0, key.presses);
        assertNull(client.screen);
        client.field_1724.mainHand = new class_1799(item);
        key.presses = 1;
        Main.tick();
        assertFalse(client.screen.method_25421());
        // Six increments stop at 20, the same upper bound the server applies.
        assertTrue(click("+", "+", "+", "+", "+", "+").contains("Wind Blast Strength: 20 blocks"));
    }

    @Test
    void screenReadsStrengthAndDoneSendsIt() {
        player.mainHand = stack(Map.of("windlessNoFall", true));
        // The screen starts from the client stack's 6, and the server stack keeps its flag when
        // the new strength arrives.
        client.field_1724.mainHand = stack(Map.of("launchStrength", 6));
        client.method_1507(new StrengthConfigScreen());
        assertTrue(click("-", "-").contains("Wind Blast Strength: 5 blocks"));
        Main.run("click", "Done");
        assertNull(client.screen);
        assertEquals(Map.of("launchStrength", 5), nbt(client.field_1724.mainHand));
        assertEquals(Map.of("launchStrength", 5, "windlessNoFall", true), nbt(player.mainHand));
    }

    @Test
    void serverClampsStrengthAndDropsOtherItems() {
        player.mainHand = stack(Map.of("windlessNoFall", true));
        ClientPlayNetworking.send(new SetStrengthPayload(30));
        // 30 is clamped to 20 and -3 to 5, and the existing flag survives both.
        assertEquals(Map.of("launchStrength", 20, "windlessNoFall", true), nbt(player.mainHand));
        ClientPlayNetworking.send(new SetStrengthPayload(-3));
        assertEquals(5, nbt(player.mainHand).get("launchStrength"));
        player.mainHand = new class_1799(null);
        // A payload sent while the hand holds nothing adds no custom data.
        ClientPlayNetworking.send(new SetStrengthPayload(10));
        assertNull(player.mainHand.method_58694(class_9334.field_49628));
    }
}
