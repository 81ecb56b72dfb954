// Stand-in for the game's wander goal, which this stand-in does not run.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed) {}
}
