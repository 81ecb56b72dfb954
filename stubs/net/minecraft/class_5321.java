// Stand-in for the game's registry key.
package net.minecraft;

public record class_5321<T>(String path) {}
