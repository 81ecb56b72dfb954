// Stand-in for the game's time helper.
package net.minecraft;

public class class_4802 {
    /** A range of seconds, in ticks. */
    public static class_6019 method_24505(int min, int max) { return new class_6019(min * 20, max * 20); }
}
