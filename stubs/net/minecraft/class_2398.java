// Stand-in for the game's particle types.
package net.minecraft;

public final class class_2398 {
    public static final class_2398 field_11211 = new class_2398(), field_11218 = new class_2398();
}
