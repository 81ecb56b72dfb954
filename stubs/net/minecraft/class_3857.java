// Stand-in for the game's thrown item projectile: it carries one of its item.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    private class_1799 stack;

    public class_3857(class_1299<? extends class_3857> type, class_1937 level) { super(type, level); }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 level) {
        this(type, owner.method_23317(), owner.method_23318() + owner.method_5751() - 0.1, owner.method_23321(), level);
        this.owner = owner;
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 level) {
        this(type, level);
        method_5814(x, y, z);
    }

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        this.stack = stack.method_7972();
        this.stack.method_7934(this.stack.method_7947() - 1);
    }

    public class_1799 method_7495() { return stack != null ? stack : new class_1799(method_16942()); }
}
