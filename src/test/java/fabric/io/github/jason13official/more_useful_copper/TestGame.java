package fabric.io.github.jason13official.more_useful_copper;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/** Starts the mod once, as the loader does, and sets up stand-in levels and players for the tests. */
public final class TestGame {

    static {
        new MoreUsefulCopper().onInitialize();
    }

    private TestGame() {}

    /** A fresh server level, with the mod started. */
    public static class_3218 level() {
        return new class_3218();
    }

    /** A player standing at the position, holding the stack in the main hand, added to the level. */
    public static class_3222 player(class_3218 level, double x, double y, double z, class_1799 held) {
        class_3222 player = new class_3222(level);
        player.method_5814(x, y, z);
        player.method_6122(class_1268.field_5808, held);
        level.method_8649(player);
        return player;
    }

    /** The player's main-hand use on the given face of the block. */
    public static class_1838 useOn(class_3222 player, class_2338 pos, class_2350 side) {
        return new class_1838(player, class_1268.field_5808, hit(pos, side));
    }

    /** A hit at the centre of the given face of the block. */
    public static class_3965 hit(class_2338 pos, class_2350 side) {
        class_2338 next = pos.method_10093(side);
        return new class_3965(new class_243((pos.method_10263() + next.method_10263()) / 2.0 + 0.5, (pos.method_10264() + next.method_10264()) / 2.0 + 0.5,
            (pos.method_10260() + next.method_10260()) / 2.0 + 0.5), side, pos, false);
    }
}
