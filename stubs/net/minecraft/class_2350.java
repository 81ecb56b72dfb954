// Stand-in for the game's six directions.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int x, y, z;

    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    /** The horizontal direction a yaw in degrees faces (0 is south, 90 is west). */
    public static class_2350 method_10150(double yaw) {
        return new class_2350[] {field_11035, field_11039, field_11043, field_11034}[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }
}
