// Stand-in for the game's own items that the mod's jobs meet: air and honeycomb.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_20414 = new class_5953(new class_1792.class_1793());
}
