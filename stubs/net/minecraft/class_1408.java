// Stand-in for the game's mob navigation: it keeps what the mob walks to, and how fast.
package net.minecraft;

public class class_1408 {
    public class_1297 target;
    public double speed;

    public boolean method_6335(class_1297 target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    public void method_6340() { target = null; }
}
