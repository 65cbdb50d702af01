/*
 * Binds the Y key on the client and checks it at the end of every client tick, opening the
 * strength screen for each pending press. A press opens the screen only while a player exists and
 * holds the launcher in the main hand. Presses made with any other item are consumed and ignored.
 */
package telvalio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import telvalio.client.StrengthConfigScreen;

@Environment(EnvType.CLIENT)
public class WindlessUpdraftLauncherClient implements ClientModInitializer {
    private static class_304 OPEN_MENU_KEY;

    @Override
    public void onInitializeClient() {
        OPEN_MENU_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.telvalio.open_menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Y,
                "category.telvalio"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until the key reports no more pending presses, so several presses within one
            // tick are each handled.
            while (OPEN_MENU_KEY.method_1436()) {
                // With no player, for example before joining a world, the handler returns at once.
                if (client.field_1724 == null) return;
                class_1799 held = client.field_1724.method_6047();
                if (held.method_7909() == WindlessUpdraftLauncher.WINDLESS_UPDRAFT_LAUNCHER) {
                    // Opening the screen again replaces the one already shown, so repeated presses
                    // do not stack screens.
                    class_310.method_1551().method_1507(new StrengthConfigScreen());
                }
            }
        });

        WindlessUpdraftLauncher.LOGGER.info("Windless Updraft Launcher Mod Client Initializer loaded.");
    }
}
