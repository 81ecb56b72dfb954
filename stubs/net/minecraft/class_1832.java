// Stand-in for the game's tool tier.
package net.minecraft;

public interface class_1832 {}
