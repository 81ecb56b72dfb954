// Stand-in for the game's redstone diode: input from behind (the facing side), output to the front.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2312 extends class_2248 {
    public static final class_2754<class_2350> field_11177 = class_2741.field_12481;
    public static final class_2746 field_10911 = class_2741.field_12484;

    protected class_2312(class_4970.class_2251 settings) { super(settings); }

    protected abstract MapCodec<? extends class_2312> method_53969();

    protected abstract int method_9992(class_2680 state);

    @Override
    public class_2680 method_9605(class_1750 context) { return method_9564().method_11657(field_11177, context.method_8042().method_10153()); }

    protected int method_9991(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 back = state.method_11654(field_11177);
        // Counts only emitted power; the game's diode also takes a redstone wire's own level when
        // that is higher.
        return level.method_49808(pos.method_10093(back), back);
    }

    /** The stronger of the two side inputs. */
    protected int method_10000(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 back = state.method_11654(field_11177);
        int max = 0;
        // Any side block's emitted power counts; the game's diode counts only inputs it accepts,
        // which for a repeater are other diodes.
        for (class_2350 side : back.y == 0 && back.x == 0 ? new class_2350[] {class_2350.field_11039, class_2350.field_11034} : new class_2350[] {class_2350.field_11043, class_2350.field_11035})
            max = Math.max(max, level.method_49808(pos.method_10093(side), side));
        return max;
    }

    protected boolean method_9990(class_1937 level, class_2338 pos, class_2680 state) { return method_9991(level, pos, state) > 0; }

    protected int method_9993(class_1922 level, class_2338 pos, class_2680 state) { return 15; }

    /** Whether the block in front is a diode facing another way. */
    protected boolean method_9988(class_1922 level, class_2338 pos, class_2680 state) {
        class_2350 back = state.method_11654(field_11177);
        class_2680 front = level.method_8320(pos.method_10093(back.method_10153()));
        return front.method_26204() instanceof class_2312 && front.method_11654(field_11177) != back;
    }

    protected void method_9998(class_1937 level, class_2338 pos, class_2680 state) {
        if (state.method_11654(field_10911) != method_9990(level, pos, state) && !level.method_8397().method_8677(pos, this))
            level.method_39280(pos, this, method_9992(state), method_9988(level, pos, state) ? class_1953.field_9310 : class_1953.field_9314);
    }

    /** Neighbour updates are not simulated by this stand-in. */
    protected void method_9997(class_1937 level, class_2338 pos, class_2680 state) {}

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        level.method_8652(pos, state.method_11657(field_10911, method_9990(level, pos, state)), 2);
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_10911) && state.method_11654(field_11177) == direction ? method_9993(level, pos, state) : 0;
    }
}
