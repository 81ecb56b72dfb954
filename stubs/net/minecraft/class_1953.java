// Stand-in for the game's scheduled tick priorities.
package net.minecraft;

public enum class_1953 { field_9310, field_9314 }
