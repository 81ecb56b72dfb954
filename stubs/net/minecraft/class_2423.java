// Stand-in for the game's blocks attached to a floor, wall or ceiling.
package net.minecraft;

public class class_2423 extends class_2248 {
    public static final class_2754<class_2350> field_11177 = class_2741.field_12481;
    public static final class_2754<class_2738> field_11007 = new class_2754<>("face", class_2738.values());

    protected class_2423(class_4970.class_2251 settings) { super(settings); }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Takes the clicked face with no support check; the game's block tries directions until
        // one can stay.
        class_2350 side = context.method_8038();
        class_2738 face = side == class_2350.field_11036 ? class_2738.field_12475 : side == class_2350.field_11033 ? class_2738.field_12473 : class_2738.field_12471;
        return method_9564().method_11657(field_11007, face).method_11657(field_11177, face == class_2738.field_12471 ? side : context.method_8042());
    }
}
