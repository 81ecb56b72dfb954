// Stand-in for the game's lightning bolt.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 level) { super(type, level); }
}
