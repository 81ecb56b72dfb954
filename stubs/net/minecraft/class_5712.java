// Stand-in for the game's game events.
package net.minecraft;

/**
 * Events here carry no id or notification range.
 */
public final class class_5712 {
    public static final class_5712 field_28738 = new class_5712();
    public static final class_5712 field_28733 = new class_5712();

    public record class_7397(class_1297 source, class_2680 state) {
        public static class_7397 method_43286(class_1297 source, class_2680 state) { return new class_7397(source, state); }
    }
}
