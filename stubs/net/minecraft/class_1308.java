// Stand-in for the game's mob: goal and target selectors, navigation, look control and target.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private final class_1333 lookControl = new class_1333();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) {
        super(type, level);
        // Runs even with no level; the game's mob sets up goals only on the server side.
        method_5959();
    }

    protected void method_5959() {}

    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133().method_26868(class_5134.field_23717, 16.0); }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public int method_5986() { return 10; }
    public int method_5978() { return 40; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
}
