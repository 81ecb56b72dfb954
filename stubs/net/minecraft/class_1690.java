// Stand-in for the game's boat.
package net.minecraft;

public abstract class class_1690 extends class_1297 {
    public class_1690(class_1299<? extends class_1690> type, class_1937 level) { super(type, level); }

    /** The item the boat drops. */
    public abstract class_1792 method_7557();

    @Override public boolean method_5863() { return true; }
}
