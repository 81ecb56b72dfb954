// Stand-in for the game's math helpers.
package net.minecraft;

public class class_3532 {
    public static int method_15375(float f) { return (int) Math.floor(f); }
    public static float method_15393(float degrees) { float f = degrees % 360.0F; return f >= 180.0F ? f - 360.0F : f < -180.0F ? f + 360.0F : f; }
    /**
     * Exact sine; the game's helper reads a lookup table.
     */
    public static float method_15374(float radians) { return (float) Math.sin(radians); }
    public static float method_15362(float radians) { return (float) Math.cos(radians); }
}
