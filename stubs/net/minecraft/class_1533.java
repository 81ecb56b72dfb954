// Stand-in for the game's item frame: a framed item gives a comparator its rotation plus one.
package net.minecraft;

public class class_1533 extends class_1297 {
    private final class_2338 pos;
    private final class_2350 facing;
    private class_1799 stack = class_1799.field_8037;
    private int rotation;

    public class_1533(class_1937 level, class_2338 pos, class_2350 facing) {
        super(null, level);
        this.pos = pos;
        this.facing = facing;
    }

    public void method_6935(class_1799 stack) { this.stack = stack; }
    public void method_6939(int rotation) { this.rotation = rotation; }
    public int method_6938() { return stack.method_7960() ? 0 : rotation % 8 + 1; }
    @Override public class_2350 method_5735() { return facing; }
    @Override public class_238 method_5829() { return new class_238(pos); }
}
