// Stand-in for the game's wall redstone torch: placed only against a wall.
package net.minecraft;

public class class_2458 extends class_2459 {
    public static final class_2754<class_2350> field_11443 = class_2741.field_12481;

    public class_2458(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(field_11443);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 side = context.method_8038();
        // Only the clicked wall is tried, with no support check, unlike the game's torch.
        return side.y == 0 ? method_9564().method_11657(field_11443, side) : null;
    }
}
