// Stand-in for the game's raycast context.
package net.minecraft;

public class class_3959 {
    public enum class_242 { field_1347 }
}
