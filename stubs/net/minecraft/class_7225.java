// Stand-in for the game's registry lookups, handed to block entity save and load.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
