// Stand-in for the game's waterloggable block marker.
package net.minecraft;

public interface class_3737 {}
