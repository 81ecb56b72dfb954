// Stand-in for the game's chain, which can be waterlogged.
package net.minecraft;

/**
 * Unlike the game's chain, this stub has no axis, so placement sets only the waterlogged flag.
 */
public class class_5172 extends class_2248 implements class_3737 {
    public static final class_2746 field_24411 = class_2741.field_12508;

    public class_5172(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_24411, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_24411); }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_24411, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(field_24411)) level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        return state;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) { return state.method_11654(field_24411) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
}
