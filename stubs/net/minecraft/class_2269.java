// Stand-in for the game's button: use presses it for its ticks, and it gives 15 while pressed.
package net.minecraft;

public class class_2269 extends class_2423 {
    public static final class_2746 field_10729 = class_2741.field_12484;
    private final int ticksToStayPressed;

    /**
     * arrowsCanPress is ignored here, so arrows never press the button.
     */
    public class_2269(class_4970.class_2251 settings, class_8177 type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(settings);
        this.ticksToStayPressed = ticksToStayPressed;
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11007, field_11177, field_10729); }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (state.method_11654(field_10729)) return class_1269.field_21466;
        // Pressing and the timed release skip the click sound, game event and neighbour updates
        // that the game adds.
        level.method_8652(pos, state.method_11657(field_10729, true), 3);
        level.method_39280(pos, this, ticksToStayPressed, class_1953.field_9314);
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) { level.method_8652(pos, state.method_11657(field_10729, false), 3); }

    @Override protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) { return state.method_11654(field_10729) ? 15 : 0; }
}
