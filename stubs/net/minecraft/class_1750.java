// Stand-in for the game's block placement context: places in the clicked block when air or water fills it, else beside it.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit);
        class_2338 clicked = context.method_8037();
        pos = replaceable(clicked) ? clicked : clicked.method_10093(context.method_8038());
    }

    @Override public class_2338 method_8037() { return pos; }

    boolean replaceable(class_2338 at) {
        class_2248 block = method_8045().method_8320(at).method_26204();
        return block == class_2246.field_10124 || block == class_2246.field_10382;
    }
}
