// Stand-in for the game's crack levels, by the fraction of health left.
package net.minecraft;

public record class_9273(float low, float medium, float high) {
    public static final class_9273 field_49210 = new class_9273(0.75F, 0.5F, 0.25F);

    public class_4621 method_57282(float health) {
        return health < high ? class_4621.field_21084 : health < medium ? class_4621.field_21083 : health < low ? class_4621.field_21082 : class_4621.field_21081;
    }

    public enum class_4621 { field_21081, field_21082, field_21083, field_21084 }
}
