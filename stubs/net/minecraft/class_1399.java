// Stand-in for the game's hurt-by-target goal, which this stand-in does not run.
package net.minecraft;

public class class_1399 extends class_1352 {
    public class_1399(class_1314 mob, Class<?>... ignored) {}
}
