// Stand-in for the game's comparator modes.
package net.minecraft;

public enum class_2747 { field_12576, field_12578 }
