// Stand-in for the game's hostile-mob marker.
package net.minecraft;

public interface class_1569 {}
