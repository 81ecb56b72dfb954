// Stand-in for the game's repeater.
package net.minecraft;

public abstract class class_2462 extends class_2312 {
    public class_2462(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_10911, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11177, field_10911); }

    /**
     * Always two ticks; the game's repeater takes twice its delay setting.
     */
    @Override protected int method_9992(class_2680 state) { return 2; }
}
