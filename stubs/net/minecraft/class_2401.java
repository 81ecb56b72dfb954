// Stand-in for the game's lever: use toggles it, and it gives 15 while on.
package net.minecraft;

public class class_2401 extends class_2423 {
    public static final class_2746 field_11265 = class_2741.field_12484;

    public class_2401(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11007, field_11177, field_11265); }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only flips powered; the game's lever also clicks and updates its neighbours.
        level.method_8652(pos, state.method_28493(field_11265), 3);
        return class_1269.method_29236(level.field_9236);
    }

    @Override protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) { return state.method_11654(field_11265) ? 15 : 0; }
}
