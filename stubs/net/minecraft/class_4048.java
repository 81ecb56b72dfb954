// Stand-in for the game's entity size.
package net.minecraft;

public record class_4048(float width, float height) {
    /** The box of this size standing centred at the position. */
    public class_238 method_30231(double x, double y, double z) {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }
}
