// Stand-in for the game's move-towards-target goal, which this stand-in does not run.
package net.minecraft;

public class class_1369 extends class_1352 {
    public class_1369(class_1314 mob, double speed, float within) {}
}
