// Stand-in for the game's block tick access (its intermediary name is not confirmed).
package net.minecraft;

public interface class_6757<T> {
    /** Whether a tick of this type is pending at the position. */
    boolean method_8677(class_2338 pos, T type);
}
