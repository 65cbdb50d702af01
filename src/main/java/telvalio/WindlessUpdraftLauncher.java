/*
 * Registers the launcher item when the mod starts, adds it to a creative tab, and accepts a
 * client-to-server payload that sets a launch strength on the player's held launcher. The payload
 * type is registered before its receiver so incoming packets can be decoded. The handler moves
 * onto the server thread before it touches the player. It then clamps the requested value and
 * stores it in the held stack's custom data under launchStrength, the same key the item and the
 * configuration screen read.
 */
package telvalio;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telvalio.item.WindlessUpdraftLauncherItem;
import telvalio.network.SetStrengthPayload;

public class WindlessUpdraftLauncher implements ModInitializer {
	public static final String MOD_ID = "windless-updraft-launcher-ziexbszd";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Assigned once in onInitialize. The network handler, the client key handler and the screen
	 * all compare held items against it by identity, so it must be set before any of them run.
	 */
	public static class_1792 WINDLESS_UPDRAFT_LAUNCHER;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Windless Updraft Launcher Mod!");

		// The identifier uses the mod id as namespace and "telvalio" as its path.
		class_2960 itemId = class_2960.method_60655(MOD_ID, "telvalio");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// registerItem applies the key to these settings again before calling the factory, and the
		// factory also caps the stack size at 1.
		WINDLESS_UPDRAFT_LAUNCHER = registerItem(itemKey,
				settings -> new WindlessUpdraftLauncherItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(WINDLESS_UPDRAFT_LAUNCHER);
		});

		// Register C2S payload for setting strength
		PayloadTypeRegistry.playC2S().register(SetStrengthPayload.ID, SetStrengthPayload.CODEC);

		// Handle server-side update of the launch strength using 5..20 blocks scale
		ServerPlayNetworking.registerGlobalReceiver(SetStrengthPayload.ID, (payload, context) -> {
			// Runs the update on the server thread so the player's inventory is not changed from
			// the networking thread.
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1799 held = player.method_6047();
				// Only the main-hand stack is checked; if the player holds anything else, the
				// payload is dropped without a reply.
				if (held.method_7909() == WINDLESS_UPDRAFT_LAUNCHER) {
					// Clamp to 5..20 blocks
					int blocks = Math.max(5, Math.min(20, payload.blocks()));
					class_9279 custom = held.method_58694(class_9334.field_49628);
					// Works on a copy of the existing data so other keys, such as the
					// fall-protection flag, survive; a fresh compound is used when the stack has
					// no custom data yet.
					class_2487 nbt = custom != null ? custom.method_57463() : new class_2487();
					nbt.method_10569("launchStrength", blocks);
					// The edited copy is not attached to the stack, so it is wrapped and set back
					// as a new component.
					held.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
				}
			});
		});

		LOGGER.info("Windless Updraft Launcher registered successfully!");
	}

	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The registry key is set on the settings before the factory builds the item, so the item
		// is constructed with its key already known.
		T item = factory.apply(settings.method_63686(key));
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
