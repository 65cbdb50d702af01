// Stand-in for Minecraft's Entity, without physics.
package net.minecraft;

public class class_1297 {
    public double field_6017, x, y = 64, z;
    public boolean field_6037, onGround, inWater;
    public class_243 velocity = new class_243(0, 0, 0), look = new class_243(0, 0, 1);

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    /**
     * Returns the assigned vector as is, whereas Minecraft computes it from pitch and yaw.
     */
    public class_243 method_5720() { return look; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public boolean method_24828() { return onGround; }

    public boolean method_5799() { return inWater; }
}
