// Stand-in for the game's target goal: its mob, the target it picks, and the mob's targeting range.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    protected class_1309 field_6664;

    public class_1405(class_1308 mob, boolean mustSee) { this.field_6660 = mob; }

    protected double method_6326() { return field_6660.method_45325(class_5134.field_23717); }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
        field_6664 = null;
    }
}
