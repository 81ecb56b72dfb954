// Stand-in for the game's melee-attack goal, which this stand-in does not run.
package net.minecraft;

public class class_1366 extends class_1352 {
    public class_1366(class_1314 mob, double speed, boolean pauseWhenIdle) {}
}
