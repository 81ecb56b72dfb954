// Stand-in for the game's universal anger reset goal, which this stand-in does not run.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    public class_5398(T mob, boolean alertOthers) {}
}
