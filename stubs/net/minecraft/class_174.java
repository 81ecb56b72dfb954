// Stand-in for the game's item-used-on-block criterion: it keeps the stacks it was triggered with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_174 {
    public static final class_174 field_24478 = new class_174();
    public final List<class_1799> triggered = new ArrayList<>();

    public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) { triggered.add(stack); }
}
