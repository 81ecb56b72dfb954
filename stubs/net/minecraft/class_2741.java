// Stand-in for the game's shared block state properties.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2746 field_12548 = new class_2746("lit");
    public static final class_2746 field_12484 = new class_2746("powered");
    public static final class_2769<Integer> field_12511 = new class_2769<>("power", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
    public static final class_2754<class_2747> field_12534 = new class_2754<>("mode", class_2747.values());
    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
}
