// Stand-in for Minecraft's LivingEntity, with one hand.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean climbing, gliding;
    public class_1799 mainHand = new class_1799(null);

    /**
     * Ignores the hand and returns the main-hand stack.
     */
    public class_1799 method_5998(class_1268 hand) { return mainHand; }

    public class_1799 method_6047() { return mainHand; }

    public boolean method_6101() { return climbing; }

    public boolean method_6128() { return gliding; }
}
