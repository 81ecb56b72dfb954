// Stand-in for the game's crop: bonemeal raises its age.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2769<Integer> field_10835 = new class_2769<>("age", 0, 1, 2, 3, 4, 5, 6, 7);

    public class_2302(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10835); }

    @Override public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) { return state.method_11654(field_10835) < 7; }

    @Override public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) { return true; }

    @Override public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Adds one age per bonemeal, where the game's crop adds a random 2 to 5.
        level.method_8652(pos, state.method_11657(field_10835, Math.min(7, state.method_11654(field_10835) + 1)), 2);
    }
}
