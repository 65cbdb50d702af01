/*
 * Item that launches the player when used: straight up on foot, or forward and slightly up while
 * gliding, with a strength read from the stack's launchStrength data. Each use plays a wind sound,
 * spawns particles on the server, starts a 40-tick cooldown and sets a windlessNoFall flag in the
 * same custom data. The per-tick inventory callback sees that flag and keeps resetting the
 * holder's fall distance. It clears the flag once the player is on the ground, in water or
 * climbing, so fall protection covers the flight after one use. The two data keys are the only
 * state shared between use and the tick callback. Each write copies the compound and sets a new
 * component, so other keys are kept.
 */
package telvalio.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WindlessUpdraftLauncherItem extends class_1792 {
    /**
     * 40 ticks is two seconds at the standard 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 40;
    private static final int DEFAULT_STRENGTH_BLOCKS = 15;
    private static final int MIN_STRENGTH_BLOCKS = 5;
    private static final int MAX_STRENGTH_BLOCKS = 20;

    public WindlessUpdraftLauncherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Clamps whatever is stored, so data written by other paths still maps into 5..20; for example
     * a stored 3 gives 5, and missing data gives 15.
     */
    private static int getStrengthBlocks(class_1799 stack) {
        class_9279 custom = stack.method_58694(class_9334.field_49628);
        class_2487 nbt = custom != null ? custom.method_57463() : new class_2487();
        int blocks = nbt.method_10550("launchStrength").orElse(DEFAULT_STRENGTH_BLOCKS);
        if (blocks < MIN_STRENGTH_BLOCKS) blocks = MIN_STRENGTH_BLOCKS;
        if (blocks > MAX_STRENGTH_BLOCKS) blocks = MAX_STRENGTH_BLOCKS;
        return blocks;
    }

    /**
     * Scales linearly so the default 15 gives 1.95; 5 gives 0.65 and 20 gives 2.6.
     */
    private static double verticalVelocityForBlocks(int blocks) {
        return 1.95d * (blocks / 15.0d);
    }

    /**
     * Also linear in strength: 15 gives 1.5 and 20 gives 2.0 added along the look direction.
     */
    private static double forwardBoostForBlocks(int blocks) {
        return 1.5d * (blocks / 15.0d);
    }

    /**
     * Creates the custom data if it is missing, so the flag can be set on a fresh stack.
     */
    private static void activateNoFall(class_1799 stack) {
        class_9279 custom = stack.method_58694(class_9334.field_49628);
        class_2487 nbt = custom != null ? custom.method_57463() : new class_2487();
        nbt.method_10556("windlessNoFall", true);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Reports false both when the stack has no custom data and when the key is absent.
     */
    private static boolean isNoFallActive(class_1799 stack) {
        class_9279 custom = stack.method_58694(class_9334.field_49628);
        if (custom == null) return false;
        class_2487 nbt = custom.method_57463();
        return nbt.method_10577("windlessNoFall").orElse(false);
    }

    /**
     * Removes only the flag, leaving launchStrength in place; a stack with no custom data is left
     * untouched.
     */
    private static void clearNoFall(class_1799 stack) {
        class_9279 custom = stack.method_58694(class_9334.field_49628);
        if (custom != null) {
            class_2487 nbt = custom.method_57463();
            nbt.method_10551("windlessNoFall");
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // While the cooldown runs, the use fails and nothing below happens, including the sound
        // and the fall flag.
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }

        int strength = getStrengthBlocks(stack);

        // Launch boost logic: elytra -> forward boost; else -> upward jump
        if (user.method_6128()) {
            class_243 look = user.method_5720();
            class_243 current = user.method_18798();

            double boost = forwardBoostForBlocks(strength);
            // The vertical part is at least 0.1, so looking down cannot push the player down; a
            // look y of -0.5 gives -0.1, which becomes 0.1.
            class_243 added = new class_243(
                    look.field_1352 * boost,
                    Math.max(0.1d, look.field_1351 * 0.2d),
                    look.field_1350 * boost
            );
            // Adds to the current velocity instead of replacing it, so repeated uses while gliding
            // build on existing speed.
            user.method_18799(current.method_1019(added));
            // Flags the velocity change so the new motion is sent to the client.
            user.field_6037 = true;
        } else {
            // Basic jump: replace vertical velocity with configured upward speed
            class_243 velocity = user.method_18798();
            // Horizontal motion is kept and only the vertical speed is replaced, so a falling
            // player is launched upward at full strength instead of having the boost cancelled by
            // the fall.
            user.method_18800(velocity.field_1352, verticalVelocityForBlocks(strength), velocity.field_1350);
            user.field_6037 = true;
        }

        // Wind sound effect
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_49785, class_3419.field_15248, 1.0f, 1.5f);

        // Wind particles (server-side spawn near feet)
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Each offset is (random - 0.5) * 1.5, so particles spread within 0.75 blocks of the
            // player's feet on both horizontal axes.
            for (int i = 0; i < 20; ++i) {
                double offsetX = (world.field_9229.method_43058() - 0.5) * 1.5d;
                double offsetZ = (world.field_9229.method_43058() - 0.5) * 1.5d;
                // Each call spawns one particle with a vertical spread of 0.5 and speed 0.1.
                serverWorld.method_65096(class_2398.field_11204,
                        user.method_23317() + offsetX,
                        user.method_23318() + 0.1,
                        user.method_23321() + offsetZ,
                        1, 0.0, 0.5, 0.0, 0.1);
            }
        }

        // Mark fall protection for this item activation
        activateNoFall(stack);

        // Cooldown for item
        user.method_7357().method_62835(stack, COOLDOWN_TICKS);

        // Reports success so the interaction counts as handled.
        return class_1269.field_5812; // consume the interaction
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always true, so every launcher shows the enchantment glint.
        return true; // glowing item effect
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // A use time of zero means the effect happens on the click instead of after holding use.
        return 0; // instant use
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Non-player holders are skipped since fall distance is only reset for players.
        if (!(entity instanceof class_1657 player)) return;
        if (!isNoFallActive(stack)) return;

        // Prevent fall accumulation during protection
        player.field_6017 = 0.0;

        // Clear protection on ground, in water, or climbing
        if (player.method_24828() || player.method_5799() || player.method_6101()) {
            // Once cleared, later ticks return early at the flag check until the next use sets it
            // again.
            clearNoFall(stack);
        }
    }
}
