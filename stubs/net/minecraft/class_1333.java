// Stand-in for the game's look control: it keeps what the mob looks at.
package net.minecraft;

public class class_1333 {
    public class_1297 target;

    public void method_6226(class_1297 target, float maxYaw, float maxPitch) { this.target = target; }
}
