// Stand-in for the game's projectile: its owner, motion and hit.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) { super(type, level); }

    /** Sends it along the shooter's look, at the given speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float inaccuracy) {
        double p = Math.toRadians(pitch + roll), w = Math.toRadians(yaw);
        method_18799(new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p)).method_1021(speed));
    }

    protected void method_7488(class_239 hit) {}
}
