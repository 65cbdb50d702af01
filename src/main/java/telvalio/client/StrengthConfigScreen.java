/*
 * Client screen that lets the player pick a launch strength between 5 and 20 blocks using minus
 * and plus buttons, then saves it with Done. On init it seeds the value from the held launcher's
 * launchStrength data, clamped to range, and falls back to 15 when the key is absent. Done writes
 * the value into the local stack so the screen and item read it at once. It also sends it to the
 * server, which checks the held item and clamps the value again before storing its own copy. The
 * value lives only in this screen instance until Done is pressed.
 */
package telvalio.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import telvalio.WindlessUpdraftLauncher;
import telvalio.network.SetStrengthPayload;

@Environment(EnvType.CLIENT)
public class StrengthConfigScreen extends class_437 {
    // Scale in blocks: 5..20
    private int value = 15;

    /**
     * The title uses a translation key, so its text comes from the language files.
     */
    public StrengthConfigScreen() {
        super(class_2561.method_43471("screen.telvalio.strength"));
    }

    @Override
    protected void method_25426() {
        // Without a client or player no buttons are added, leaving an empty screen.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;
        class_1799 held = this.field_22787.field_1724.method_6047();
        if (held.method_7909() == WindlessUpdraftLauncher.WINDLESS_UPDRAFT_LAUNCHER) {
            // Read current value in blocks from item NBT (default 15)
            class_9279 custom = held.method_58694(class_9334.field_49628);
            class_2487 nbt = custom != null ? custom.method_57463() : new class_2487();
            // A stored 25 is read as 25 and then lowered to 20 by the checks below; a missing key
            // gives 15.
            value = nbt.method_10550("launchStrength").orElse(15);
            if (value < 5) value = 5; // enforce minimum
            if (value > 20) value = 20; // enforce maximum
        }

        // Positions are relative to the screen centre, so the layout stays centred after a resize
        // re-runs init.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Minus button (decrement value by 1, not below 5)
        this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), btn -> {
            // At 5 a press does nothing, so the value never drops below the item's minimum.
            if (value > 5) value--;
        }).method_46434(centerX - 60, centerY, 20, 20).method_46431());

        // Plus button (increment value by 1, not above 20)
        this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), btn -> {
            // At 20 a press does nothing, matching the server-side clamp.
            if (value < 20) value++;
        }).method_46434(centerX + 40, centerY, 20, 20).method_46431());

        // Done button (save + send)
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), btn -> {
            // Save locally into the item NBT (blocks)
            class_1799 stack = class_310.method_1551().field_1724.method_6047();
            // If the player switched items while the screen was open, the local write is skipped
            // but the payload is still sent; the server then finds no launcher in hand and ignores
            // it.
            if (stack.method_7909() == WindlessUpdraftLauncher.WINDLESS_UPDRAFT_LAUNCHER) {
                class_9279 custom = stack.method_58694(class_9334.field_49628);
                class_2487 nbt = custom != null ? custom.method_57463() : new class_2487();
                nbt.method_10569("launchStrength", value);
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            }
            // Send to server (blocks)
            ClientPlayNetworking.send(new SetStrengthPayload(value));
            // Closing only after sending keeps the Done press from being lost when the screen goes
            // away.
            this.method_25419();
        }).method_46434(centerX - 40, centerY + 30, 80, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background, then the buttons on top of it.
        super.method_25394(context, mouseX, mouseY, delta);
        // Recomputed every frame so the label follows the current window size.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        // Display value in blocks
        String label = "Wind Blast Strength: " + value + " blocks";
        // The label sits 20 pixels above the button row and is centred between the minus button at
        // centreX-60 and the plus button at centreX+40.
        context.method_25300(this.field_22793, label, centerX, centerY - 20, 0xFFFFFF);
    }

    /**
     * Returning false keeps the game running while the screen is open.
     */
    @Override
    public boolean method_25421() { return false; }
}
