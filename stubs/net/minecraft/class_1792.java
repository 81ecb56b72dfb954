// Stand-in for the game's item.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    final int maxDamage;

    public class_1792(class_1793 settings) { this.maxDamage = settings.maxDamage; }

    public class_1792 method_8389() { return this; }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) { return class_1271.method_22430(player.method_5998(hand)); }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public boolean method_7886(class_1799 stack) { return false; }

    public boolean method_45382(class_7699 features) { return true; }

    /** The first block the player's look ray meets within 5 blocks, fluids included. */
    protected static class_3965 method_7872(class_1937 level, class_1657 player, class_3959.class_242 fluids) {
        // This stub ignores the fluids argument and stops at any non-air block as if it were a
        // full cube, while the game traces block shapes.
        class_243 eye = player.method_33571(), look = player.method_5828(1.0F);
        class_2338 last = class_2338.method_49638(eye);
        for (double t = 0; t <= 5; t += 0.01) {
            class_243 at = eye.method_1031(look.field_1352 * t, look.field_1351 * t, look.field_1350 * t);
            class_2338 pos = class_2338.method_49638(at);
            if (pos.equals(last)) continue;
            if (level.method_8320(pos).method_26204() != class_2246.field_10124) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 d : class_2350.values()) if (pos.method_10093(d).equals(last)) side = d;
                // The point on the face the ray came through.
                return new class_3965(new class_243(face(at.field_1352, pos.method_10263(), side.x), face(at.field_1351, pos.method_10264(), side.y), face(at.field_1350, pos.method_10260(), side.z)), side, pos, false);
            }
            last = pos;
        }
        return new class_3965(eye.method_1031(look.field_1352 * 5, look.field_1351 * 5, look.field_1350 * 5), class_2350.field_11036, last, false, true);
    }

    private static double face(double at, int block, int side) { return side == 0 ? at : block + (side > 0 ? 1 : 0); }

    public static class class_1793 {
        int maxDamage;

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }

        /**
         * The max count is dropped here, while the game uses it to limit the stack size.
         */
        public class_1793 method_7889(int maxCount) { return this; }
    }

    public interface class_9635 {}
}
