// Stand-in for the game's redstone torch: lit, it gives 15 to every side but up.
package net.minecraft;

public class class_2459 extends class_2248 {
    public static final class_2746 field_11446 = class_2741.field_12548;

    public class_2459(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11446); }

    @Override
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11446) && direction != class_2350.field_11036 ? 15 : 0;
    }
}
