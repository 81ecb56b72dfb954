// Stand-in for the game's spawn helper.
package net.minecraft;

public class class_1948 {
    public static boolean method_8662(class_1922 level, class_2338 pos, class_2680 state, class_3610 fluid, class_1299<?> type) {
        return !state.method_26212(level, pos) && fluid.method_15772() == class_3612.field_15906;
    }
}
