// Stand-in for the game's item-used statistic.
package net.minecraft;

import java.util.List;

public class class_3468 {
    public static final class_3468 field_15372 = new class_3468();

    public Object method_14956(class_1792 item) { return List.of(this, item); }
}
